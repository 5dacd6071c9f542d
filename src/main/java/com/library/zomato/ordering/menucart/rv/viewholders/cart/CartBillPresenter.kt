/*
 * Keeps the cart's bill lines and an optional adapter. refreshBillItem finds a line's position and
 * notifies the adapter. The static helpers set every dropdown snippet of a line to visible or
 * hidden, and the line has to be refreshed afterwards to redraw.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartBillViewHolder.CartBillItem

/**
 * Holds the cart's bill lines and redraws a line when its dropdown opens or closes.
 */
class CartBillPresenter(val billItems: List<CartBillItem>) {

    var adapter: RecyclerView.Adapter<*>? = null

    fun refreshBillItem(item: CartBillItem, notify: Boolean, animate: Boolean) {
        // indexOf uses equality, and CartBillItem is a plain class, so only the same instance held
        // in the list matches.
        val position = billItems.indexOf(item)
        // A line not in the list gives -1 and notifies nothing, as does notify being false.
        if (!notify || position < 0) return
        // Animated refreshes redraw one row; otherwise the whole list rebinds. With no adapter
        // attached nothing happens.
        if (animate) adapter?.notifyItemChanged(position) else adapter?.notifyDataSetChanged()
    }

    companion object {
        @JvmStatic
        fun expandDropdownItems(item: CartBillItem, show: Boolean) {
            // show true makes each snippet visible and false hides them; a null list is skipped.
            item.dropdownSnippetList?.forEach { it.isVisible = show }
        }

        @JvmStatic
        fun collapseDropdownItems(item: CartBillItem, hide: Boolean) {
            // The reverse of expandDropdownItems: hide true hides each snippet and false shows
            // them.
            item.dropdownSnippetList?.forEach { it.isVisible = !hide }
        }
    }
}
