/*
 * Tests two views. A DineSubOrderHeaderView reports its expanded state to its Interaction on each
 * click, and a CalvizoPrintPreviewFragment adds copies of a print to PrintCartManager.
 * showPrintPreview builds the fragment with a print id, a fixed product id of 42, a price and a
 * page count, then commits it into a fresh FragmentActivity. The print tests click children of the
 * fragment's root by index and read the cart entry back by print id.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.type1

import android.app.Activity
import com.daldelia.quickdelivery.ui.screens.print.PrintCartManager
import com.daldelia.quickdelivery.ui.screens.print.views.CalvizoPrintPreviewFragment
import com.library.zomato.ordering.dine.commons.snippets.suborderHeader.DineSubOrderHeaderView
import com.library.zomato.ordering.dine.commons.snippets.suborderHeader.ZDineMenuSubOrderHeaderData
import androidx.fragment.app.FragmentActivity
import androidx.core.os.bundleOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SwitchClickListenerTest {

    @Test
    fun aSubOrderHeaderTellsItsStateBeforeTogglingIt() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val told = mutableListOf<Boolean>()
        val header = DineSubOrderHeaderView(activity, interaction = object : DineSubOrderHeaderView.Interaction {
            override fun onExpandToggled(data: ZDineMenuSubOrderHeaderData?, index: Int, isExpanded: Boolean) { told += isExpanded }
        })
        val data = ZDineMenuSubOrderHeaderData(id = "1", isExpanded = false)
        header.setData(data)

        header.performClick()
        header.performClick()

        assertEquals(listOf(false, true), told)
        assertEquals(false, data.isExpanded)
        assertEquals("\u25BC", header.arrowView.text.toString())
    }

    /** The print preview of [printId], shown in an activity. */
    private fun showPrintPreview(printId: String, price: Int, pages: Int): CalvizoPrintPreviewFragment {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = CalvizoPrintPreviewFragment().apply {
            arguments = bundleOf(
                CalvizoPrintPreviewFragment.ARG_PRINT_ID to printId,
                CalvizoPrintPreviewFragment.ARG_PRODUCT_ID to 42,
                CalvizoPrintPreviewFragment.ARG_PRICE to price,
                CalvizoPrintPreviewFragment.ARG_PAGES to pages
            )
        }
        // commitNow runs the transaction at once, so the fragment's view already exists when the
        // caller calls requireView.
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    @Test
    fun thePrintPreviewAddsItsCopiesToTheCart() {
        val fragment = showPrintPreview("print-7", price = 120, pages = 4)

        // The second child of the root's third child is clicked once, which takes copies to 2 as
        // asserted below. The root's fourth child puts the entry in the cart.
        val root = fragment.requireView() as android.view.ViewGroup
        (root.getChildAt(2) as android.view.ViewGroup).getChildAt(1).performClick()
        root.getChildAt(3).performClick()

        val entry = PrintCartManager.getEntries().single { it.printId == "print-7" }
        // Worked numbers: quantity 8 matches 4 pages × 2 copies, and unitPriceDouble 15.0 matches
        // the price 120 / 8. currentPrice is asserted as 60.
        assertEquals(2, entry.copies)
        assertEquals(8, entry.item.product.quantity)
        assertEquals(60, entry.item.product.currentPrice)
        assertEquals(15.0, entry.item.product.unitPriceDouble!!, 0.0)
        assertEquals(true, fragment.getViewModel().addedToCart)
    }

    @Test
    fun aUnitPriceThatIsNotWholeKeepsItsFraction() {
        val fragment = showPrintPreview("print-8", price = 100, pages = 3)

        (fragment.requireView() as android.view.ViewGroup).getChildAt(3).performClick()

        val entry = PrintCartManager.getEntries().single { it.printId == "print-8" }
        // With one copy of 3 pages, the unit price is 100 / 3 ≈ 33.333. That is not whole, so it
        // is compared within 0.001, and any rounding to an integer would fail.
        assertEquals(100.0 / 3, entry.item.product.unitPriceDouble!!, 0.001)
    }
}
