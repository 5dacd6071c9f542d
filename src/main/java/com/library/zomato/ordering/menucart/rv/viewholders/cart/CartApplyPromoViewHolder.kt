/*
 * Cart row holder that keeps an optional listener; its callback receives a popup, a click action
 * and a state string, and any of them may be null.
 */
package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The cart's "apply promo" row.
 */
class CartApplyPromoViewHolder(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {

    interface Listener {
        fun onApplyPromoClicked(popupObject: AlertData?, clickAction: ActionItemData?, state: String?)
    }
}
