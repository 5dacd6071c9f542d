package com.calvizo.calvizoCommonsKit.ui.snippets.typeproductcard

import com.calvizo.calvizoCommonsKit.models.product.Product

/**
 * Told of the taps on the product cards.
 */
interface ProductCardInteraction {
    fun onTypeBaseProductCardItemClicked(data: Product?)

    fun onTypeBaseProductCardVariantClicked(data: Product?)
}
