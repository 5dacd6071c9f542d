package com.zomato.dining.home.prefetch

import com.zomato.dining.search.models.DiningSearchResponse
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A dining search that the home page fetched ahead: the response and the rows and filters
 * already built from it.
 */
data class DiningPrefetchedResultModel(
    val searchResponse: DiningSearchResponse?,
    val filterInfo: DiningSearchResponse.FilterInfo?,
    val results: List<UniversalRvData>?
)
