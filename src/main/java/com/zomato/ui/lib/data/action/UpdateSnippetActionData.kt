package com.zomato.ui.lib.data.action

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * rvItemData has no JSON key: a click attaches the snippet's own item when data is missing.
 */
data class UpdateSnippetActionData(
    @Expose
    @SerializedName("id")
    val id: String? = null,
    @Expose
    @SerializedName("data")
    val data: SnippetResponseData? = null,
    var rvItemData: UniversalRvData? = null,
) : Serializable
