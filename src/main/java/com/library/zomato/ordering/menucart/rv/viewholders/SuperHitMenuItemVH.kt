/*
 * Dish row holder that keeps the dish data and a required listener, and installs its click
 * listener once when constructed.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.data.MenuItemData

/**
 * A best-selling dish; a tap opens it.
 */
class SuperHitMenuItemVH(itemView: View, val listener: Listener) : RecyclerView.ViewHolder(itemView) {
    /**
     * Null until assigned; the listener's callback takes a non-null dish, so this must be set
     * first.
     */
    var data: MenuItemData? = null

    init {
        itemView.setOnClickListener(ClickDispatcher(this, 22))
    }

    interface Listener {
        fun onMenuItemClicked(item: MenuItemData, position: Int)
    }
}
