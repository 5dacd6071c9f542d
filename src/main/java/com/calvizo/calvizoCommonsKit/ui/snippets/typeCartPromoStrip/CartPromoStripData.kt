package com.calvizo.calvizoCommonsKit.ui.snippets.typeCartPromoStrip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The cart's promo strip; a tap picks a promo while its header is in the "select" state.
 */
data class CartPromoStripData(
    @Expose
    @SerializedName("header")
    val promoHeaderData: PromoHeaderData? = null
) : Serializable {

    data class PromoHeaderData(
        @Expose
        @SerializedName("title")
        val title: String? = null,
        @Expose
        @SerializedName("state")
        val state: String? = null
    ) : Serializable
}
