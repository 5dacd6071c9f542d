/*
 * Binds the cart promo strip row: the header title becomes its text, and the row gets a click
 * handler built for the bound data.
 */
package com.calvizo.calvizoCommonsKit.ui.snippets.typeCartPromoStrip

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.gold.newgold.cart.views.ActionClickListener

class CartPromoStripVH(private val view: TextView, val listener: Listener?) : RecyclerView.ViewHolder(view) {

    interface Listener {
        fun onCartPromoStripClicked(data: CartPromoStripData)
    }

    fun bind(data: CartPromoStripData) {
        view.text = data.promoHeaderData?.title
        // Replaced on each bind, so a recycled holder's taps never carry the previous item's data.
        view.setOnClickListener(ActionClickListener(14, data, this))
    }
}
