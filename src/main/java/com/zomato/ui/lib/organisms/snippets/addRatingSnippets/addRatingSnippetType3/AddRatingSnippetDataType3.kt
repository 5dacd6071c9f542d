package com.zomato.ui.lib.organisms.snippets.addRatingSnippets.addRatingSnippetType3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Add-rating snippet type 3: a title over rating items, with the icons of both states.
 */
data class AddRatingSnippetDataType3(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("items") val items: List<TextData>? = null,
    @Expose @SerializedName("expand_icon") val expandIcon: IconData? = null,
    @Expose @SerializedName("collapsed_icon") val collapsedIcon: IconData? = null,
    @Expose @SerializedName("is_expanded") var isExpanded: Boolean? = null,
) : Serializable
