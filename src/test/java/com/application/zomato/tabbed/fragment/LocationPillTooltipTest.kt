/*
 * Opens the Money tab of HomeActivity with ApiServer running and waits up to 10 seconds until
 * Robolectric's latest popup window holds a TooltipType1Snippet. It then checks three things: the
 * snippet's first child shows the page's text, its listener is a NoOpActionListener, and the popup
 * is showing.
 */
package com.application.zomato.tabbed.fragment

import android.provider.Settings
import android.widget.TextView
import com.application.zomato.R
import com.application.zomato.tabbed.home.HomeActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.zomato.ui.lib.utils.TooltipType1Snippet
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class LocationPillTooltipTest {

    @Test
    fun moneyTabShowsTheRightPillsTooltipSnippet() {
        ApiServer.start()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        activity.requireViewById<BottomNavigationView>(R.id.home_bottom_navigation).selectedItemId = R.id.tab_money

        // The page's answer carries the pill; the tab posts K kind 8, which shows its tooltip.
        fun snippet() = shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow?.contentView as? TooltipType1Snippet
        val deadline = System.currentTimeMillis() + 10_000
        // Each round idles the main looper to run posted UI work, then sleeps 20 ms so that
        // background work answering the page can finish.
        while (snippet() == null && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        val snippet = snippet()!!
        assertEquals("New on Money", (snippet.getChildAt(0) as TextView).text.toString())
        assertTrue(snippet.listener is NoOpActionListener)
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).latestPopupWindow.isShowing)
    }
}
