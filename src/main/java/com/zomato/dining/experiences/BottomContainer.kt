package com.zomato.dining.experiences

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * The experience page's bottom container with its button.
 */
data class BottomContainer(
    @Expose
    @SerializedName("button")
    val button: ButtonData? = null,
) : Serializable
