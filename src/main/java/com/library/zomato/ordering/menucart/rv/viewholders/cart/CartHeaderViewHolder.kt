/*
 * Header row holder that keeps an optional listener, whose callback receives a click action that
 * may be null.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The cart's header row.
 */
class CartHeaderViewHolder(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {

    interface Listener {
        fun onHeaderClicked(clickAction: ActionItemData?)
    }
}
