/*
 * Opens a restaurant deep link through the deep link router and checks the menu it leads to. The
 * link names a curated collection and turns off out-of-stock items. The intent the router starts
 * is used to build the menu activity, and the listing titles must begin with that collection and
 * its two drinks, followed by the dishes category with just two dishes.
 */
package com.library.zomato.ordering.menucart.viewmodels

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.application.zomato.routers.DeepLinkRouter
import com.application.zomato.waitFor
import com.library.zomato.ordering.newRestaurant.view.ResMenuCartActivity
import com.zomato.ui.lib.data.listing.TextListingData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class MenuFragmentViewModelImplTest {

    @Test
    fun aMenuLinksCuratorPutsItsCollectionFirstAndDropsDishesOutOfStock() {
        ApiServer.start()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // The collection name is URL-encoded, and %20 decodes to a space, giving Drinks of 3.
        val link = "zomato://restaurant/3?curation_collection_name=Drinks%20of%203&show_out_of_stock_items=false"
        val router = Robolectric.buildActivity(DeepLinkRouter::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup().get()
        // nextStartedActivity is the intent the router started, so the menu receives exactly what
        // the router built from the link.
        val menu = Robolectric.buildActivity(ResMenuCartActivity::class.java, shadowOf(router).nextStartedActivity).setup().get()
        val fragment = menu.getMenuFragment()!!
        // The menu loads asynchronously, so the titles are compared only once listing rows exist.
        waitFor { fragment.getAdapter().items.any { it is TextListingData } }
        assertEquals(
            listOf("Drinks of 3", "Drink 1 of 3", "Drink 2 of 3", "Dishes of 3", "Dish 1 of 3", "Dish 2 of 3"),
            fragment.getAdapter().items.filterIsInstance<TextListingData>().map { it.title?.text }
        )
    }
}
