/*
 * A RecyclerView row. On each bind, its whole item view gets an ActionClickListener given kind 6,
 * the row's Data and this holder. interactionListener may be null.
 */
package com.application.zomato.red.thankyoupage.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.gold.newgold.cart.views.ActionClickListener
import com.application.zomato.red.thankyoupage.renderers.GoldThankYouContentRenderer

class GoldThankYouViewHolder(itemView: View, val interactionListener: InteractionListener?) :
    RecyclerView.ViewHolder(itemView) {

    interface InteractionListener {
        fun openDeeplink(deeplink: String)
    }

    fun bind(data: GoldThankYouContentRenderer.Data) {
        // Each bind replaces the previous listener, so a recycled row does not keep an old item's
        // data.
        itemView.setOnClickListener(ActionClickListener(6, data, this))
    }
}
