package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A border: its colour and its width in dp.
 */
data class BorderData(
    @Expose
    @SerializedName("color")
    val colorData: ColorData? = null,
    @Expose
    @SerializedName("width")
    val width: Int? = null,
    @Expose
    @SerializedName("colors")
    val colors: List<ColorData>? = null
) : Serializable
