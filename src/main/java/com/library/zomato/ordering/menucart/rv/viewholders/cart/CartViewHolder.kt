package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Base of the cart's rows; their taps go to the [CartActionListener].
 */
abstract class CartViewHolder(itemView: View, val cartActionListener: CartActionListener?) :
    RecyclerView.ViewHolder(itemView) {

    /**
     * Receives the taps of the cart's rows.
     */
    interface CartActionListener
}
