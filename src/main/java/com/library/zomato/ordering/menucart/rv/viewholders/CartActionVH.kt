/*
 * Holds a cart row with one action. A tap goes to a ClickDispatcher built with this holder.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.data.cart.CartActionData

/**
 * A cart row with one action.
 */
class CartActionVH(itemView: View, val interaction: CartBaseActionProvider?) : RecyclerView.ViewHolder(itemView) {
    /**
     * Stays null until assigned; nothing in this class sets it.
     */
    var data: CartActionData? = null

    init {
        itemView.setOnClickListener(ClickDispatcher(this, 23))
    }
}
