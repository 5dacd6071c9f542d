package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.data.MenuPromoRvData

/**
 * A menu promo row; a tap opens the promo.
 */
class MenuPromoV2ViewHolder(itemView: View, val interaction: Interaction?) : RecyclerView.ViewHolder(itemView) {
    var promoData: MenuPromoRvData? = null

    init {
        itemView.setOnClickListener(ClickDispatcher(this, 13))
    }

    interface Interaction {
        fun onPromoClicked(promo: MenuPromoRvData)
    }
}
