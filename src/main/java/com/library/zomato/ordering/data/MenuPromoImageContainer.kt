package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/**
 * A promo's images, shown in turn, and where their rotation stands.
 */
data class MenuPromoImageContainer(
    @Expose
    @SerializedName("images")
    val images: List<ImageData>? = null,
    var animationPlayedCurrentCount: Int = 0,
    var animationCurrentImagePosition: Int = 0
) : Serializable
