package com.library.zomato.ordering.searchv14.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * The suggestions for a search query: its rows, and whether another page of them exists.
 */
data class AutoSuggestAPIResponse(
    @Expose
    @SerializedName("query")
    val query: String? = null,
    @Expose
    @SerializedName("results")
    val results: List<SnippetResponseData>? = null,
    @Expose
    @SerializedName("has_more")
    val hasMore: Boolean? = null,
    @Expose
    @SerializedName("has_more_in_catalog")
    val hasMoreInCatalog: Boolean? = null,
    @Expose
    @SerializedName("postback_params")
    val postbackParams: String? = null
) : Serializable
