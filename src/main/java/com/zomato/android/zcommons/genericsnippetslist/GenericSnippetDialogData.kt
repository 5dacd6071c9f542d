package com.zomato.android.zcommons.genericsnippetslist

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * A snippet dialog: its title, its rows, its footer and the share of the screen it may take.
 */
data class GenericSnippetDialogData(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("items")
    val items: List<TextData>? = null,
    @Expose
    @SerializedName("footer")
    val footer: Footer? = null,
    @Expose
    @SerializedName("dialog_height_ratio")
    private val dialogHeightRatio: Float? = null
) : Serializable {

    fun getDialogHeightRatio(): Float? = dialogHeightRatio

    data class Footer(
        @Expose
        @SerializedName("bottom_button2")
        val bottomButton2: ButtonData? = null
    ) : Serializable
}
