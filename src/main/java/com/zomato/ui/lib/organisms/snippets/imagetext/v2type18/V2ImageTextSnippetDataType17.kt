package com.zomato.ui.lib.organisms.snippets.imagetext.v2type18

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.interfaces.IdentifiableData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * An image-and-text snippet that opens a story collection, found by its id.
 */
data class V2ImageTextSnippetDataType17(
    @Expose
    @SerializedName("id")
    override val id: String? = null,
) : UniversalRvData, IdentifiableData, Serializable
