package com.application.zomato.gold

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * What the gold full page opens with, including its bottom button.
 */
data class GoldFullPageInitModel(
    @Expose
    @SerializedName("bottom_button_1")
    val bottomButton1: ButtonData? = null
) : Serializable
