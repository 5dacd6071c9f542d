package com.calvizo.calvizoCommonsKit.models.product

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A quick delivery product as the cart and the product cards hold it.
 */
data class Product(
    @Expose
    @SerializedName("product_id")
    val productId: Int? = null,
    @Expose
    @SerializedName("name")
    val name: String? = null,
    @Expose
    @SerializedName("available_qty")
    val availableQty: String? = null,
    @Expose
    @SerializedName("image_url")
    val currentImageUrl: String? = null,
    @Expose
    @SerializedName("price")
    val currentPrice: Int? = null,
    @Expose
    @SerializedName("quantity")
    val quantity: Int = 0,
    @Expose
    @SerializedName("unit_price")
    val unitPriceDouble: Double? = null,
    @Expose
    @SerializedName("image_urls")
    val imageUrlsList: List<String>? = null
) : Serializable
