package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row whose tap runs its listener's action.
 */
class ActionHolder(itemView: View, listener: Listener) : RecyclerView.ViewHolder(itemView) {

    interface Listener {
        fun onAction()
    }

    init {
        itemView.setOnClickListener(CartClickDispatcher(listener, 4))
    }
}
