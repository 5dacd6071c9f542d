package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type6

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import java.io.Serializable

/**
 * A tag row: its main tag and the texts of the tags after it.
 */
data class TagLayoutDataType6(
    @Expose @SerializedName("tag") val tagData: TagData? = null,
    @Expose @SerializedName("tags") val tags: List<String>? = null,
) : Serializable
