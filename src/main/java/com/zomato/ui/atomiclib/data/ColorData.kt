package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A palette colour (e.g. "red" shade "500") or a token colour, with an optional alpha.
 */
data class ColorData(
    @Expose
    @SerializedName("type")
    val color: String? = null,
    @Expose
    @SerializedName("tint")
    val shade: String? = null,
    @Expose
    @SerializedName("alpha")
    val alpha: Double? = null,
    @Expose
    @SerializedName("color_data")
    val colorData: BucketData? = null,
) : Serializable
