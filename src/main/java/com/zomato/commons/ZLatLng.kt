package com.zomato.commons

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A point on the map, in degrees.
 */
data class ZLatLng(
    @Expose
    @SerializedName("latitude")
    val latitude: Double = 0.0,
    @Expose
    @SerializedName("longitude")
    val longitude: Double = 0.0
) : Serializable
