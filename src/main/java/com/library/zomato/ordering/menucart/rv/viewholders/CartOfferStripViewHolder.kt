/*
 * Holds the cart's offers strip and the listener its taps report to.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The cart's "offers available" strip.
 */
class CartOfferStripViewHolder(itemView: View, val listener: Listener) : RecyclerView.ViewHolder(itemView) {

    /**
     * The action may be null when the strip has none.
     */
    interface Listener {
        fun onOfferStripClicked(actionData: ActionItemData?)
    }
}
