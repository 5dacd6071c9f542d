/*
 * Carousel row holder that keeps the carousel's promo cards and pushes one analytics event per
 * impression, with the card's position as the payload.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.JumboTables
import com.library.zomato.ordering.data.MenuPromoV4Data

/**
 * The menu's promo carousel row; it sends each card's impression.
 */
class PromoCarouselViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /**
     * Read-only wrapper around a nullable promo list.
     */
    class PromoCarouselData(private val items: List<MenuPromoV4Data>?) {
        fun getItems(): List<MenuPromoV4Data>? = items
    }

    var promoCarouselData: PromoCarouselData? = null

    fun trackImpression(position: Int) {
        val builder = JumboTables.newBuilder()
        builder.eventName = "menu_promo_impression"
        // The position is sent as its decimal text, so position 3 becomes "3".
        builder.payload = position.toString()
        Jumbo.pushTable(builder.build())
    }
}
