package com.zomato.library.locations.search.ui

import androidx.lifecycle.ViewModel
import com.zomato.library.locations.search.model.LocationSearchResult

/**
 * The location search page: what it searches for, the query, and how many results came back.
 */
class LocationSearchViewModel(val initModel: InitModel, var tracker: Tracker? = null) : ViewModel() {

    enum class SearchType { ADDRESS, LOCALITY, RESTAURANT }

    class SearchParams(val searchType: SearchType, val source: String?)

    class InitModel(private val searchParams: SearchParams) {
        fun getSearchParams(): SearchParams = searchParams
    }

    /** Tracks each answer of the search. */
    interface Tracker {
        fun trackSearchResult(result: LocationSearchResult, searchType: String, source: String?, query: String?)
    }

    var query: String? = null
    var resultCount: Int = 0

    fun getSearchSource(): String? = initModel.getSearchParams().source

    fun getSearchQuery(): String? = query
}
