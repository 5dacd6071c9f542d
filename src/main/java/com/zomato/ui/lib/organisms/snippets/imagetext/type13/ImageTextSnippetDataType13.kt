package com.zomato.ui.lib.organisms.snippets.imagetext.type13

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * Image-text snippet type 13: a title with an icon at its top right.
 */
data class ImageTextSnippetDataType13(
    @Expose @SerializedName("title") val title: TextData? = null,
    @Expose @SerializedName("top_right_icon") val topRightIcon: IconData? = null,
) : Serializable
