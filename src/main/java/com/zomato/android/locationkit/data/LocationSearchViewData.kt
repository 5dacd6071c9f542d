package com.zomato.android.locationkit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The location search bar: the hint it shows.
 */
data class LocationSearchViewData(
    @Expose
    @SerializedName("placeholder")
    val placeholder: String? = null
) : Serializable
