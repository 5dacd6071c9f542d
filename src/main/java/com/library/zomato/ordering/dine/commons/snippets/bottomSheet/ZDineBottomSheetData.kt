package com.library.zomato.ordering.dine.commons.snippets.bottomSheet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * A dine-in bottom sheet: its title, its snippets and the button at its bottom.
 */
data class ZDineBottomSheetData(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("items")
    val items: List<SnippetResponseData>? = null,
    @Expose
    @SerializedName("bottom_button")
    val bottomButton: ButtonData? = null
) : Serializable
