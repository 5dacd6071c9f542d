/*
 * Checks that tapping a restaurant card on the money home list first shows the card's progress
 * loader and then hides it once the card's action has run. Before each test the stub API server
 * starts, a fixed device id is stored in secure settings, and a menu is opened so the home page
 * has a restaurant card. The test hosts the fragment in a plain activity and waits for the card to
 * appear both in the adapter and on screen. It then records each payload change the adapter
 * announces for the card, checking each payload against the stored item.
 */
package com.library.zomato.ordering.home.repo

import android.provider.Settings
import android.view.View
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.menuRowFromEnd
import com.application.zomato.waitFor
import com.library.zomato.ordering.home.MoneyV2HomeListFragment
import com.zomato.ui.atomiclib.utils.rv.data.ProgressLoaderPayload
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ResCardV2Type3Data
import com.zomato.ui.lib.organisms.snippets.rescards.v2type3.ZV2ResCardType3
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class SnippetProgressRunnableTest {

    @Before
    fun startApi() {
        ApiServer.start()
        // Writing through Robolectric's content resolver gives any later read of ANDROID_ID a
        // fixed value.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // The money page's card is the restaurant whose menu was opened last.
        menuRowFromEnd<RecyclerView.ViewHolder>(8, 1)
    }

    @Test
    fun tappingTheRestaurantCardShowsItsLoaderThenHidesItAfterItsAction() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = MoneyV2HomeListFragment.newInstance("wallet")
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val adapter = fragment.getAdapter()
        // The list loads asynchronously, so the test polls until a ResCardV2Type3Data item arrives
        // before looking up its position.
        waitFor { adapter.items.any { it is ResCardV2Type3Data } }
        val position = adapter.items.indexOfFirst { it is ResCardV2Type3Data }
        val loaderStates = mutableListOf<Boolean>()
        // The observer is registered after the list has loaded, so changes from the initial load
        // are not recorded.
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            // Each payload change must target the card's position and carry a
            // ProgressLoaderPayload whose flag already matches the item's stored flag, so the data
            // must be updated before the notification goes out.
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) {
                assertEquals(position, positionStart)
                loaderStates += (payload as ProgressLoaderPayload).showProgressLoader
                assertEquals(payload.showProgressLoader, (adapter.items[position] as ResCardV2Type3Data).getShowProgressLoader())
            }
        })
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.money_home_list)
        // The view holder may not exist until layout runs, so the test waits for it before casting
        // its view.
        waitFor { list.findViewHolderForAdapterPosition(position) != null }
        val card = list.findViewHolderForAdapterPosition(position)!!.itemView as ZV2ResCardType3

        card.performClick()
        // Runs the main-looper tasks posted by the click, including the one that hides the loader
        // again.
        ShadowLooper.idleMainLooper()

        // Exactly two notifications are expected, in order: shown, then hidden. A missing or
        // repeated update changes this list.
        assertEquals(listOf(true, false), loaderStates)
        assertFalse((adapter.items[position] as ResCardV2Type3Data).getShowProgressLoader())
        // The card's own view must show the final hidden state, not just its data.
        assertEquals(View.GONE, card.progressLoader.visibility)
    }
}
