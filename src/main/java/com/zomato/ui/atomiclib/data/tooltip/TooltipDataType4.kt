package com.zomato.ui.atomiclib.data.tooltip

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A type 4 tooltip: a title, radio options and a bottom button.
 */
data class TooltipDataType4(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("items")
    val items: List<RadioButtonItems>? = null,
    @Expose
    @SerializedName("bottom_button")
    val bottomButton: ButtonData? = null
) : Serializable
