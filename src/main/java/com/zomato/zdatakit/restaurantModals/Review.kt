package com.zomato.zdatakit.restaurantModals

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A user's review of a restaurant or an order.
 */
data class Review(
    @Expose
    @SerializedName("id")
    val id: String? = null,
    @Expose
    @SerializedName("rating")
    val rating: Double? = null,
    @Expose
    @SerializedName("review_text")
    val reviewText: String? = null,
    @Expose
    @SerializedName("timestamp")
    val timestamp: String? = null
) : Serializable
