package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * Starts the delight flow from its button.
 */
data class StartDelightFlowActionData(
    @Expose
    @SerializedName("button")
    val button: ButtonData? = null
) : Serializable
