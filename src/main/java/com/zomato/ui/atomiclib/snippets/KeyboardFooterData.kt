package com.zomato.ui.atomiclib.snippets

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * The footer shown above the keyboard and its second button.
 */
data class KeyboardFooterData(
    @Expose
    @SerializedName("button2")
    val button2Data: ButtonData? = null
) : Serializable
