/*
 * Checks that DrawerViewModel.onTextListingClicked wraps the clicked row in an event on
 * textListingEvent, keeping the TextListingData that Gson parsed from a JSON row.
 */
package com.application.zomato.user.drawer

import com.google.gson.Gson
import com.zomato.ui.lib.data.listing.TextListingData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class DrawerViewModelTest {

    @Test
    fun drawerRowClickBecomesAnEvent() {
        // A drawer row as the API sends it: a title and its click action.
        val row = Gson().fromJson(
            """{"title": {"text": "Your orders"}, "click_action": {"type": "deeplink"}}""",
            TextListingData::class.java
        )
        val viewModel = DrawerViewModel()

        viewModel.onTextListingClicked(row)
        // Idling the main looper lets any value posted to the LiveData land before it is read.
        ShadowLooper.idleMainLooper()

        // assertSame checks identity, so a copy of the row with equal fields would still fail.
        val event = viewModel.textListingEvent.value!!
        assertSame(row, event.content)
        assertEquals("Your orders", event.content.title?.text)
        assertEquals("deeplink", event.content.clickAction?.actionType)
    }
}
