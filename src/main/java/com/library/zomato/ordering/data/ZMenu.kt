package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A restaurant's menu: the restaurant, its tabs and its promos, with the cart's promos and header.
 */
data class ZMenu(
    @Expose
    @SerializedName("restaurant")
    val restaurant: Restaurant? = null,
    @Expose
    @SerializedName("tabs")
    val tabs: List<ZMenuTab>? = null,
    @Expose
    @SerializedName("promos")
    val promos: List<MenuPromo>? = null,
    @Expose
    @SerializedName("order_promos")
    val orderPromos: List<OrderPromo>? = null,
    @Expose
    @SerializedName("header")
    val header: CartResHeader? = null
) : Serializable
