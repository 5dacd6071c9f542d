package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/**
 * The media of an Everyday home-style kitchen: its picture and whether its video plays without
 * sound.
 */
data class EverydayCookData(
    @Expose
    @SerializedName("image")
    val image: ImageData? = null,
    @Expose
    @SerializedName("is_sound_disabled")
    val isSoundDisabled: Boolean? = null
) : Serializable
