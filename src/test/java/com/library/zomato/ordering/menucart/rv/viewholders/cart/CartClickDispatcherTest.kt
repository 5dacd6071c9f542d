/*
 * Checks two click paths in the cart: the footer button of the generic snippet dialog, and a bill
 * line with a dropdown. In the dialog test an ordinary action must reach the dialog's listener
 * with the dialog left open, while an action of type dismiss must close the dialog without
 * reaching the listener. In the bill test one line with two dropdown snippets is bound to a
 * holder, and each tap must flip the line's expanded flag and the visibility of every snippet.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.application.zomato.R
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartBillViewHolder.CartBillItem
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartBillViewHolder.DropdownData
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartBillViewHolder.DropdownSnippet
import com.zomato.android.zcommons.genericsnippetslist.GenericSnippetDialogData
import com.zomato.android.zcommons.genericsnippetslist.GenericSnippetDialogFragment
import com.zomato.android.zcommons.genericsnippetslist.GenericSnippetDialogListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CartClickDispatcherTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own freshly
     * set-up activity.
     */
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    @Test
    fun snippetDialogFooterHandsOnItsActionAndOnlyDismissCloses() {
        val handed = ArrayList<String?>()
        val dialog = GenericSnippetDialogFragment()
        dialog.genericData = GenericSnippetDialogData(footer = GenericSnippetDialogData.Footer(ButtonData(text = "Go", clickAction = ActionItemData("open_url"))))
        // showNow commits synchronously, so the dialog's view exists when the footer button is
        // looked up.
        dialog.showNow(activity.supportFragmentManager, "snippets")
        // The listener is set only after the dialog is shown, so the test relies on it being read
        // at click time.
        dialog.actionListener = object : GenericSnippetDialogListener {
            override fun onDialogActionClick(data: ActionItemData?) { handed += data?.actionType }
        }
        val footerButton = dialog.requireView().findViewById<Button>(R.id.generic_snippet_dialog_footer_button)

        footerButton.performClick()
        assertEquals(listOf<String?>("open_url"), handed)
        // Handing an action on must not close the dialog.
        assertTrue(dialog.isAdded)

        // Changes the action type on the data the dialog already holds, so the same button's next
        // click takes the dismiss path.
        dialog.genericData?.footer?.bottomButton2?.clickAction?.actionType = "dismiss"
        footerButton.performClick()
        // Dismissal runs as a fragment transaction, so pending transactions must execute before
        // isAdded reflects it.
        activity.supportFragmentManager.executePendingTransactions()
        // The count stays at 1 because the dismiss action is not passed to the listener.
        assertEquals(1, handed.size)
        assertTrue(!dialog.isAdded)
    }

    @Test
    fun billLineTapOpensThenClosesItsDropdown() {
        // The line starts collapsed, so the first tap must expand it.
        val item = CartBillItem("Taxes", DropdownData(false), listOf(DropdownSnippet("GST"), DropdownSnippet("Packing")))
        // The test reads the state back from this same item, so the holder and presenter must
        // change it in place.
        val holder = CartBillViewHolder(TextView(activity), CartBillPresenter(listOf(item)))
        holder.bind(item)

        holder.itemView.performClick()
        assertEquals(true, item.dropdownData?.isExpanded)
        assertTrue(item.dropdownSnippetList!!.all { it.isVisible })

        holder.itemView.performClick()
        assertEquals(false, item.dropdownData?.isExpanded)
        assertTrue(item.dropdownSnippetList!!.none { it.isVisible })
    }
}
