/*
 * Opens the Money tab of HomeActivity against ApiServer and reads the rows of money_home_list. The
 * first test polls until rows with a text_listing_title exist, then compares their titles as a
 * set, so row order is not checked. The second test calls menuRowFromEnd with 31 and 1 before the
 * Activity starts. It waits for the ZV2ResCardType3 card and checks that clicking it starts an
 * Intent whose data is the restaurant link for 31.
 */
package com.application.zomato.tabbed.home

import android.provider.Settings
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.menuRowFromEnd
import com.application.zomato.waitFor
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.library.zomato.ordering.common.PreferencesManager
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardType3
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class MoneyTabTest {

    @Test
    fun moneyTabListsTheApisRows() {
        ApiServer.start()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        activity.requireViewById<BottomNavigationView>(R.id.home_bottom_navigation).selectedItemId = R.id.tab_money

        // The tab's page and its list are made as the pager lays out.
        fun rows() = activity.findViewById<RecyclerView>(R.id.money_home_list)?.let { list ->
            (0 until list.childCount).mapNotNull { list.getChildAt(it).findViewById<TextView>(R.id.text_listing_title)?.text?.toString() }
        }.orEmpty()
        // Waits up to 10 seconds, idling the main looper and sleeping 20 ms each round so that the
        // page's answer can arrive.
        val deadline = System.currentTimeMillis() + 10_000
        while (rows().isEmpty() && System.currentTimeMillis() < deadline) {
            ShadowLooper.idleMainLooper()
            Thread.sleep(20)
        }
        // A row for each value that the page sent: its title and the user (the page's restaurant card has no text row).
        assertEquals(setOf("page: Money", "user_id: ${PreferencesManager.getUserId()}"), rows().toSet())
    }

    @Test
    fun theRestaurantCardOpensTheRestaurantWhoseMenuWasOpened() {
        ApiServer.start()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        menuRowFromEnd<RecyclerView.ViewHolder>(31, 1)
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        activity.requireViewById<BottomNavigationView>(R.id.home_bottom_navigation).selectedItemId = R.id.tab_money

        fun card() = activity.findViewById<RecyclerView>(R.id.money_home_list)?.let { list ->
            (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { it is ZV2ResCardType3 }
        }
        // The card appears only after the page's answer is laid out, so the click waits for it.
        waitFor { card() != null }
        card()!!.performClick()
        ShadowLooper.idleMainLooper()
        // The link carries 31, the id passed to menuRowFromEnd before the Activity started.
        assertEquals("zomato://restaurant/31", shadowOf(activity).nextStartedActivity.dataString)
    }
}
