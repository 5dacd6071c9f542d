package com.zomato.ui.atomiclib.data.text

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import java.io.Serializable

/**
 * Server text with its colour, alignment ("left", "center", "right") and side icons.
 */
open class TextData(
    @Expose
    @SerializedName("text")
    var text: String? = null,
    @Expose
    @SerializedName("color")
    var color: ColorData? = null,
    @Expose
    @SerializedName("alignment")
    var alignment: String? = null,
    @Expose
    @SerializedName("prefix_icon")
    var prefixIcon: IconData? = null,
    @Expose
    @SerializedName("suffix_icon")
    var suffixIcon: IconData? = null,
) : BaseTrackingData(), Serializable
