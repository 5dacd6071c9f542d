package com.calvizo.calvizoCommonsKit.base.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * Asks to tip the delivery partner, with the button that opens the tip cart.
 */
data class RiderTipSnippetData(
    @Expose
    @SerializedName("bottom_button")
    val bottomButton: ButtonData = ButtonData()
) : Serializable
