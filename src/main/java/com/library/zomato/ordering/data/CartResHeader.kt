package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * The cart page header: the button at its bottom and the icon shown after that button.
 */
data class CartResHeader(
    @Expose
    @SerializedName("bottom_button")
    var bottomButton: ButtonData? = null,
    @Expose
    @SerializedName("bottom_button_suffix_icon")
    var bottomButtonSuffixIcon: IconData? = null
) : Serializable
