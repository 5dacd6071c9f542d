package com.zomato.android.zcommons.location

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The delivery location a cart is placed for.
 */
data class CartLocationData(
    @Expose
    @SerializedName("address_id")
    val addressId: Int? = null,
    @Expose
    @SerializedName("latitude")
    val latitude: Double? = null,
    @Expose
    @SerializedName("longitude")
    val longitude: Double? = null
) : Serializable
