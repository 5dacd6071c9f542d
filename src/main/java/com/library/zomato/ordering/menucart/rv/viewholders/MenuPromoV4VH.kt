/*
 * Promo row holder that keeps the promo data, an interaction for opening it and an optional click
 * tracker, and installs its click listener once when constructed.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.data.MenuPromoRvData

/**
 * A menu promo row; a tap opens the promo.
 */
class MenuPromoV4VH(itemView: View, val interaction: Interaction?) : RecyclerView.ViewHolder(itemView) {
    var promoData: MenuPromoRvData? = null

    /**
     * Optional and settable after construction; it is a separate callback from the interaction.
     */
    var clickTracker: ClickTracker? = null

    init {
        itemView.setOnClickListener(ClickDispatcher(this, 14))
    }

    interface Interaction {
        fun onPromoClicked(promo: MenuPromoRvData)
    }

    interface ClickTracker {
        fun onPromoTapped()
    }
}
