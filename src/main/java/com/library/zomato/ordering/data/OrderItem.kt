package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One item line of an order.
 */
data class OrderItem(
    @Expose
    @SerializedName("unit_cost")
    var unit_cost: Double = 0.0,
    @Expose
    @SerializedName("item_id")
    var item_id: String = "",
    @Expose
    @SerializedName("quantity")
    var quantity: Int = 0
) : Serializable
