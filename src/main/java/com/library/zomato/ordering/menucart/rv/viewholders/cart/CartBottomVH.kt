package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.viewholders.ClickDispatcher

/**
 * The cart's bottom row; a tap goes to its controller.
 */
class CartBottomVH(itemView: View, val controller: Controller) : RecyclerView.ViewHolder(itemView) {
    init {
        itemView.setOnClickListener(ClickDispatcher(this, 29))
    }

    interface Controller {
        fun onClicked()
    }
}
