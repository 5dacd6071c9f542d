package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * The group order page's header: background, title, and its top, image and bottom containers.
 */
data class Header(
    @Expose
    @SerializedName("bg_gradient")
    val bgGradient: GradientColorData? = null,
    @Expose
    @SerializedName("bg_image")
    val bgImage: ImageData? = null,
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("subtitle")
    val subtitle: TextData? = null,
    @Expose
    @SerializedName("top_container")
    val topContainer: HeaderTopContainer? = null,
    @Expose
    @SerializedName("image_container")
    val imageContainer: HeaderImageContainer? = null,
    @Expose
    @SerializedName("bottom_container")
    val bottomContainer: BottomContainer? = null
) : Serializable
