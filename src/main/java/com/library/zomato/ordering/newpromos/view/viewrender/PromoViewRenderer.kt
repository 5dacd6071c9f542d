package com.library.zomato.ordering.newpromos.view.viewrender

import com.library.zomato.ordering.newpromos.view.model.PromoVHData

/**
 * Draws the offers page's promo rows; a tapped promo goes to [listener].
 */
class PromoViewRenderer(val listener: Listener?) {

    interface Listener {
        fun onPromoClicked(data: PromoVHData)
    }

    fun onPromoClicked(data: PromoVHData) {
        listener?.onPromoClicked(data)
    }
}
