package com.zomato.android.zcommons.tabbed.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData

/**
 * A header banner: type "image" shows [image], type "lottie" plays the animation at [lottieUrl].
 */
data class SearchBanner(
    @Expose
    @SerializedName("type")
    val type: String? = null,
    @Expose
    @SerializedName("image")
    val image: ImageData? = null,
    @Expose
    @SerializedName("lottie_url")
    val lottieUrl: String? = null
)
