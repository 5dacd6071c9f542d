/*
 * Bill-line row holder that keeps an optional listener, which receives the line's title, type and
 * popup data.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.AlertData

/**
 * A bill line of the cart.
 */
class CartBillItemViewHolder(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {

    interface Listener {
        fun onBillItemClicked(title: String?, billItemType: String?, popupData: AlertData?)
    }
}
