/*
 * Coupon row holder whose details view is shown or hidden according to isExpanded. It installs a
 * click listener at construction and applies the initial state once; after any change to
 * isExpanded, updateExpandedState must be called for the view to follow.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.viewholders.ClickDispatcher

/**
 * A coupon of the cart whose details expand and collapse on a tap.
 */
class CartCouponVH(itemView: View, private val details: View, val type: String?, val listener: Listener?) :
    RecyclerView.ViewHolder(itemView) {
    /**
     * Changing this alone does not touch the view.
     */
    var isExpanded = false

    init {
        itemView.setOnClickListener(ClickDispatcher(this, 28))
        // Starts collapsed, so the details begin GONE.
        updateExpandedState()
    }

    fun updateExpandedState() {
        // GONE, not INVISIBLE, so collapsed details take no space.
        details.visibility = if (isExpanded) View.VISIBLE else View.GONE
    }

    interface Listener {
        fun onCouponToggled(type: String?)
    }
}
