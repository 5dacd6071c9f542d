package com.zomato.ui.lib.organisms.snippets.headers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A header's bottom row: its button, or its right button where the header has two.
 */
data class HeaderBottomContainerData(
    @Expose @SerializedName("button") val button: ButtonData? = null,
    @Expose @SerializedName("right_button") val rightButton: ButtonData? = null,
) : Serializable

/**
 * A header with a title over a bottom container.
 */
data class HeaderWithBottomContainerData(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("bottom_container") val bottomContainer: HeaderBottomContainerData? = null,
) : Serializable
