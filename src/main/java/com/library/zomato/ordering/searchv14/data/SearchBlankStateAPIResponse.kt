package com.library.zomato.ordering.searchv14.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * What the search page shows before the user types: its rows, such as recent and trending
 * searches.
 */
data class SearchBlankStateAPIResponse(
    @Expose
    @SerializedName("results")
    val results: List<SnippetResponseData>? = null,
    @Expose
    @SerializedName("postback_params")
    val postbackParams: String? = null
) : Serializable
