/*
 * Credits row holder that keeps a required listener, whose callback takes a non-null popup.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.AlertData

/**
 * The cart's credits row.
 */
class CartCreditsVH(itemView: View, val listener: Listener) : RecyclerView.ViewHolder(itemView) {

    interface Listener {
        fun showPopup(popupObject: AlertData)
    }
}
