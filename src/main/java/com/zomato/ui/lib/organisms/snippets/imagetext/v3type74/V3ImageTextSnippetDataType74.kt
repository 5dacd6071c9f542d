/*
 * Gson model holding an optional image width and height; each stays null when its JSON key is
 * absent.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type74

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class V3ImageTextSnippetDataType74(
    @Expose
    @SerializedName("image_width")
    val imageWidth: Int? = null,
    @Expose
    @SerializedName("image_height")
    val imageHeight: Int? = null
) : Serializable
