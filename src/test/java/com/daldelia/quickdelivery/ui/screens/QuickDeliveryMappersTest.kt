/*
 * Tests ResultMapper and SwitchingHandler, where the constructor number picks what apply does,
 * together with their media-request header step and a static text-measuring helper. Each assertion
 * builds a fresh instance for the number it needs and checks only the returned value.
 */
package com.daldelia.quickdelivery.ui.screens

import android.graphics.Paint
import android.graphics.Rect
import android.net.Uri
import androidx.media3.datasource.DataSpec
import com.daldelia.quickdelivery.ui.screens.cancelorder.ResultMapper
import com.daldelia.quickdelivery.ui.screens.pdp.views.SwitchingHandler
import com.daldelia.quickdelivery.ui.screens.searchListing.models.RecentSearches
import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogData
import com.zomato.android.zcommons.genericlisting.data.GenericListingResponse
import com.zomato.commons.common.ResponseWrapper
import com.zomato.commons.network.Resource
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.listing.TextListingData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import payments.zomato.paymentkit.basePaymentHelper.NextActionType

@RunWith(RobolectricTestRunner::class)
class QuickDeliveryMappersTest {

    @Test
    fun resultMapperSortsSearchesAndCuratesListings() {
        // ResultMapper(3) drops the search whose text is null and returns bread before milk. Both
        // their numbers (2 over 1) and their names give that order.
        val searches = listOf(RecentSearches("milk", 1), RecentSearches(null, 3), RecentSearches("bread", 2))
        assertEquals(listOf("bread", "milk"), ResultMapper(3).apply(searches))
        val listing = GenericListingResponse(results = listOf(TextData("Row 1")))
        // With 22, a successful Resource of a listing becomes a list of TextListingData titled by
        // the result TextData, and an error Resource maps to null.
        val rows = ResultMapper(22).apply(Resource.success(listing)) as List<*>
        assertEquals(listOf("Row 1"), rows.map { (it as TextListingData).title?.text })
        assertNull(ResultMapper(22).apply(Resource.error<GenericListingResponse>()))
    }

    @Test
    fun mediaRequestsCarryTheAppHeaders() {
        val spec = DataSpec(Uri.parse("https://example.org/video.mp4"))
        // On instances built with 0, both resolveDataSpec and transformSpec return a DataSpec
        // whose httpRequestHeaders include X-App-Language.
        assertTrue("X-App-Language" in ResultMapper(0).resolveDataSpec(spec).httpRequestHeaders)
        assertTrue("X-App-Language" in SwitchingHandler(0).transformSpec(spec).httpRequestHeaders)
    }

    @Test
    fun switchingHandlerBuildsTheCartDialogAndButtonDefaults() {
        // With 9, a ResponseWrapper of a message becomes a ResponseWrapper<CartDialogData> holding
        // that message with CLOSE_CART as its next action. The cast is unchecked, so a wrong
        // content type would surface only when getContent is read.
        @Suppress("UNCHECKED_CAST")
        val dialog = SwitchingHandler(9).apply(ResponseWrapper("Out of stock")) as ResponseWrapper<CartDialogData>
        assertEquals("Out of stock", dialog.getContent().message)
        assertEquals(NextActionType.CLOSE_CART, dialog.getContent().nextActionType)
        // With 17, a ButtonData keeps its text and gets the type "outline", and null in gives null
        // out.
        val button = SwitchingHandler(17).apply(ButtonData(text = "View all")) as ButtonData
        assertEquals("View all" to "outline", button.text to button.type)
        assertNull(SwitchingHandler(17).apply(null))
    }

    @Test
    fun measuredTextBoundsComeBackInTheGivenRect() {
        val bounds = Rect()
        // measureTextBounds returns the very Rect it was given, not a new one.
        val measured = SwitchingHandler.measureTextBounds(Paint().apply { textSize = 40f }, "Tips", 0, 4, bounds)
        assertSame(bounds, measured)
    }
}
