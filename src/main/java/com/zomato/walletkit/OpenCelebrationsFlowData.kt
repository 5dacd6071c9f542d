/*
 * Gson model that OpenCelebrationsFlowFragment reads from its arguments. Every field is nullable
 * and defaults to null, so a payload may omit any of them.
 */
package com.zomato.walletkit

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Passed as a Serializable argument under KEY_DATA. The fragment uses title for its fallback, the
 * urls of the second and third showcase animations, and button.
 */
data class OpenCelebrationsFlowData(
    @SerializedName("title")
    @Expose
    val title: TextData? = null,
    @SerializedName("media_showcase_lottie_1")
    @Expose
    val mediaShowcaseLottie1: ImageData? = null,
    @SerializedName("media_showcase_lottie_2")
    @Expose
    val mediaShowcaseLottie2: ImageData? = null,
    @SerializedName("media_showcase_lottie_3")
    @Expose
    val mediaShowcaseLottie3: ImageData? = null,
    @SerializedName("button")
    @Expose
    val button: ButtonData? = null
) : Serializable
