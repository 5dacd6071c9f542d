package com.zomato.ui.lib.organisms.snippets.imagetext.type33

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import java.io.Serializable

/**
 * An image-text snippet of type 33.
 */
data class ImageTextSnippetDataType33(
    @Expose
    @SerializedName("title")
    val title: TextData? = null
) : Serializable
