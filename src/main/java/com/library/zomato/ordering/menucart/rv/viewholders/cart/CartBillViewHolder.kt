/*
 * Draws a bill line and its visible dropdown snippets as the text of a single TextView, one line
 * each, with the snippets indented. The presenter toggles snippet visibility and asks the adapter
 * to rebind; bind then rebuilds the text from the current flags.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/**
 * A bill line of the cart whose tap opens or closes its dropdown lines.
 */
class CartBillViewHolder(itemView: View, val presenter: CartBillPresenter) : RecyclerView.ViewHolder(itemView) {

    var billItem: CartBillItem? = null
        /**
         * Only bind changes it, so the holder always reports the line it last drew.
         */
        private set

    fun bind(item: CartBillItem) {
        billItem = item
        // For example title "Taxes" with a visible "GST" snippet and a hidden "Fee" snippet gives
        // "Taxes" then "  GST".
        val lines = listOf(item.title) + item.dropdownSnippetList.orEmpty().filter { it.isVisible }.map { "  " + it.title }
        (itemView as TextView).text = lines.joinToString("\n")
        // The listener is installed on each bind rather than once.
        itemView.setOnClickListener(CartClickDispatcher(this, 0))
    }

    class CartBillItem(
        val title: String?,
        val dropdownData: DropdownData? = null,
        val dropdownSnippetList: List<DropdownSnippet>? = null
    )

    /**
     * Nullable, so there are three states: expanded, collapsed and unset.
     */
    class DropdownData(var isExpanded: Boolean? = null)

    class DropdownSnippet(val title: String?, var isVisible: Boolean = false)
}
