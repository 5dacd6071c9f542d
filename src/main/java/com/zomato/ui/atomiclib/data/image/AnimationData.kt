package com.zomato.ui.atomiclib.data.image

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A Lottie animation by its url, played repeatCount more times after the first.
 */
data class AnimationData(
    @Expose
    @SerializedName("url")
    val url: String? = null,
    @Expose
    @SerializedName("repeat_count")
    val repeatCount: Int? = null,
) : Serializable
