package com.daldelia.quickdelivery.ui.screens.pdp

import com.calvizo.calvizoCommonsKit.models.product.Product
import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * The product page's answer: the product's title and its variants.
 */
data class VariantsResponse(
    @Expose
    @SerializedName("title")
    val title: String? = null,
    @Expose
    @SerializedName("variants")
    val variants: List<Product>? = null
)
