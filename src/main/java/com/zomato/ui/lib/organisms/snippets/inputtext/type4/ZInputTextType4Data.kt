package com.zomato.ui.lib.organisms.snippets.inputtext.type4

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * Data of ZInputTextType4: the form field id and the container with the edit button below the
 * input.
 */
data class ZInputTextType4Data(
    @Expose
    @SerializedName("id")
    val id: String? = null,
    @Expose
    @SerializedName("bottom_container")
    val bottomContainer: BottomContainer? = null,
) : Serializable {

    data class BottomContainer(
        @Expose
        @SerializedName("button")
        val button: ButtonData? = null,
    ) : Serializable
}
