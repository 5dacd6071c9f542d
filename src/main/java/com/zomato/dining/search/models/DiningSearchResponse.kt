package com.zomato.dining.search.models

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * The dining search answer: its filters and result rows.
 */
data class DiningSearchResponse(
    @Expose @SerializedName("filter_info") val filterInfo: FilterInfo? = null,
    @Expose @SerializedName("results") val results: List<UniversalRvData>? = null
) : Serializable {

    /** The filters that the search applied. */
    data class FilterInfo(
        @Expose @SerializedName("applied_filters") val appliedFilters: List<String>? = null
    ) : Serializable
}
