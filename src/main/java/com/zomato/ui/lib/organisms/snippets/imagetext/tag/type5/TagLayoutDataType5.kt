package com.zomato.ui.lib.organisms.snippets.imagetext.tag.type5

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * A tag row's tag; rvItemData has no JSON key: it is the list item that the row belongs to.
 */
data class TagLayoutDataType5(
    @Expose @SerializedName("tag") val tagData: TagData? = null,
    var rvItemData: UniversalRvData? = null,
) : Serializable
