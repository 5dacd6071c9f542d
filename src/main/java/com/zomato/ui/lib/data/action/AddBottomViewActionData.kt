package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * Adds a view under a snippet; [flipButton] turns the snippet over to it.
 */
data class AddBottomViewActionData(
    @Expose
    @SerializedName("flip_button")
    val flipButton: FlipButton? = null
) : Serializable {

    data class FlipButton(
        @Expose
        @SerializedName("button")
        val button: ButtonData? = null
    ) : Serializable
}
