package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A card of the menu's promo carousel: the promo it shows.
 */
class MenuPromoV4Data(
    @SerializedName("promo")
    @Expose
    private val promo: Promo? = null
) : Serializable {

    fun getPromo(): Promo? = promo

    /**
     * A promo; tracked once its impression was sent.
     */
    class Promo : Serializable {
        private var tracked: Boolean = false

        fun isTracked(): Boolean = tracked

        fun setTracked(tracked: Boolean) {
            this.tracked = tracked
        }
    }
}
