package com.library.zomato.ordering.dine.commons.snippets.popup

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A dine-in popup: image, title, message and its two buttons.
 */
data class ZDinePopupData(
    @Expose
    @SerializedName("image")
    val image: ImageData? = null,
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("message")
    val message: TextData? = null,
    @Expose
    @SerializedName("positive_button")
    val positiveButton: ButtonData? = null,
    @Expose
    @SerializedName("negative_button")
    val negativeButton: ButtonData? = null
) : Serializable
