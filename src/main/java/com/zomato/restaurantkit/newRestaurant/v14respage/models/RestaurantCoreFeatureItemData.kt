package com.zomato.restaurantkit.newRestaurant.v14respage.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * One of the restaurant's core features and the deeplink that opens it.
 */
data class RestaurantCoreFeatureItemData(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("deeplink")
    val deeplink: String? = null
) : Serializable
