package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.data.cart.CartItemBottomSectionData
import com.library.zomato.ordering.menucart.rv.viewholders.ClickDispatcher

/**
 * The bottom section of a cart item; its right button's tap is tracked and handed on.
 */
class CartItemBottomSectionVH(itemView: View, button: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {
    var data: CartItemBottomSectionData? = null

    init {
        button.setOnClickListener(ClickDispatcher(this, 26))
    }

    interface Listener {
        fun onRightButtonClicked(data: CartItemBottomSectionData?)
    }
}
