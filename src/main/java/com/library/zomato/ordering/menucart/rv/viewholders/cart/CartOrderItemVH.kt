/*
 * Cart item holder that keeps the item data and an optional interaction listener, and wires only
 * the image view's click at construction.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.data.cart.CartOrderItemData
import com.library.zomato.ordering.menucart.rv.viewholders.ClickDispatcher

/**
 * A cart item; a tap on its image opens it.
 */
class CartOrderItemVH(itemView: View, image: View, val interaction: CartItemInteractionListener?) : RecyclerView.ViewHolder(itemView) {
    /**
     * Null until assigned by the binding code.
     */
    var data: CartOrderItemData? = null

    init {
        // Only the image is wired; the rest of the row has no listener set here.
        image.setOnClickListener(ClickDispatcher(this, 27))
    }
}
