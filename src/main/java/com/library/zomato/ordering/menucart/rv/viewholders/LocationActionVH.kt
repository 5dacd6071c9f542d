/*
 * Holds the row that asks for the delivery location. A tap goes to a ClickDispatcher built with
 * this holder.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The row that asks for the delivery location.
 */
class LocationActionVH(itemView: View, val listener: Listener) : RecyclerView.ViewHolder(itemView) {
    init {
        itemView.setOnClickListener(ClickDispatcher(this, 21))
    }

    /**
     * The listener is non-null, so every holder must be given one.
     */
    interface Listener {
        fun onLocationActionClicked()
    }
}
