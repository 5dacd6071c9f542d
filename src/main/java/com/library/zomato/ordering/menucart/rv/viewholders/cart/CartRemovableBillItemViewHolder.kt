/*
 * Declares the holder of a removable bill row, keeping the Listener that is given an optional
 * popup's data and the bill item's type.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.AlertData

/**
 * A removable bill line of the cart.
 */
class CartRemovableBillItemViewHolder(itemView: View, val listener: Listener) : RecyclerView.ViewHolder(itemView) {

    interface Listener {
        fun onRemovableBillItemClicked(popupObject: AlertData?, billItemType: String?)
    }
}
