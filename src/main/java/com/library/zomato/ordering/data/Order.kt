package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An order with its item lines.
 */
data class Order(
    @Expose
    @SerializedName("dishes")
    val dishes: List<OrderItem>? = null
) : Serializable
