package com.zomato.ui.atomiclib.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A server search bar: its placeholder, the texts it cycles through and its colours.
 */
data class SearchBarData(
    @Expose
    @SerializedName("placeholder")
    val placeholder: TextData? = null,
    @Expose
    @SerializedName("animated_texts")
    val animatedTexts: List<TextData>? = null,
    @Expose
    @SerializedName("bg_color")
    val bgColor: ColorData? = null,
    @Expose
    @SerializedName("border_color")
    val borderColor: ColorData? = null
) : Serializable
