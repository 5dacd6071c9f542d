/*
 * Checks HomeActivity running under ZomatoApp. Its bottom navigation must list the tabs Test,
 * Profile and Money, and selecting each tab must put the matching fragment into home_container
 * with its view attached. The Money tab must also stay selected after the Activity is recreated.
 * The main looper is idled after each selection because the fragment change runs as posted work.
 */
package com.application.zomato.tabbed.home

import android.os.Looper
import com.application.zomato.R
import com.application.zomato.app.ZomatoApp
import com.application.zomato.tabbed.fragment.MoneyTabsFragmentV2
import com.application.zomato.tabbed.fragment.TestFragment
import com.application.zomato.tabbed.user.HomeUserFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HomeActivityTest {

    @Test
    fun startsThroughZomatoAppAndShowsEachTab() {
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        // assertSame shows the Activity runs inside the very ZomatoApp object that the app exposes
        // as instance.
        assertSame(activity.application, ZomatoApp.instance)
        val tabs: BottomNavigationView = activity.requireViewById(R.id.home_bottom_navigation)
        assertEquals(listOf("Test", "Profile", "Money"), (0 until tabs.menu.size()).map { tabs.menu.getItem(it).title.toString() })
        val first = activity.supportFragmentManager.findFragmentById(R.id.home_container)
        // The first tab's fragment is in place at start, before any selection is made.
        assertTrue(first is TestFragment && first.requireView().isAttachedToWindow)

        tabs.selectedItemId = R.id.tab_user
        shadowOf(Looper.getMainLooper()).idle()
        val user = activity.supportFragmentManager.findFragmentById(R.id.home_container)
        assertTrue(user is HomeUserFragment && user.requireView().isAttachedToWindow)

        tabs.selectedItemId = R.id.tab_money
        shadowOf(Looper.getMainLooper()).idle()
        val money = activity.supportFragmentManager.findFragmentById(R.id.home_container)
        assertTrue(money is MoneyTabsFragmentV2 && money.requireView().isAttachedToWindow)
        // getSelectedTab is compared with HomeActivity's own MONEY_TAB_ID rather than with the
        // menu item id R.id.tab_money.
        assertEquals(HomeActivity.MONEY_TAB_ID, activity.getSelectedTab()?.id)
    }

    @Test
    fun theSelectedTabIsKeptWhenTheScreenIsRecreated() {
        val controller = Robolectric.buildActivity(HomeActivity::class.java).setup()
        controller.get().requireViewById<BottomNavigationView>(R.id.home_bottom_navigation).selectedItemId = R.id.tab_money
        shadowOf(Looper.getMainLooper()).idle()

        // recreate destroys the Activity and builds it again from its saved state, so the check
        // shows the tab survives that round trip.
        controller.recreate()

        assertEquals(HomeActivity.MONEY_TAB_ID, controller.get().getSelectedTab()?.id)
    }
}
