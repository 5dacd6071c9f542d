package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.views.CartActionListener

/**
 * A cart action row; its tap reads the cart's listener and dispatches nothing.
 */
class CartActionViewHolder(itemView: View, val listener: CartActionListener?) : RecyclerView.ViewHolder(itemView) {

    init {
        itemView.setOnClickListener(CartClickDispatcher(this, 1))
    }
}
