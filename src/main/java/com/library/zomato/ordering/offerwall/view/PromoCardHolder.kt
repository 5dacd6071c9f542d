/*
 * Binds an offer card whose item view is a TextView showing the know-more button's text. Each bind
 * stores the card data in snippetData and sets a fresh CartClickDispatcher as the click listener,
 * so a later click can read the card that was last bound.
 */
package com.library.zomato.ordering.offerwall.view

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartClickDispatcher
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * An offer card of the offer wall; its "know more" button asks the listener to show the offer.
 */
class PromoCardHolder(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {

    /**
     * Receives the bound card data and optional extras.
     */
    interface Listener {
        fun onKnowMoreClicked(data: PromoCardData?, extras: Map<String, Any?>?)
    }

    data class PromoCardData(
        @SerializedName("top_container")
        val topContainer: TopContainer? = null
    ) : Serializable

    data class TopContainer(
        @SerializedName("know_more_button")
        val knowMoreButton: ButtonData? = null
    ) : Serializable

    /**
     * Replaced on every bind, so a recycled holder reports its current card.
     */
    var snippetData: PromoCardData? = null
        private set

    fun bind(data: PromoCardData?) {
        snippetData = data
        // The item view must be a TextView; any other view makes this cast throw.
        val button = itemView as TextView
        button.text = data?.topContainer?.knowMoreButton?.text
        // The click goes to CartClickDispatcher with this holder and case 9.
        button.setOnClickListener(CartClickDispatcher(this, 9))
    }
}
