package com.zomato.dining.search.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.dining.search.models.DiningSearchResponse
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The dining search page: its last response, its filters and its result rows.
 */
class DiningSearchViewModel : ViewModel() {

    var searchResponse: DiningSearchResponse? = null
    var filterInfo: DiningSearchResponse.FilterInfo? = null
    val filterInfoLD = MutableLiveData<DiningSearchResponse.FilterInfo?>()

    fun handleSearchResponse(response: DiningSearchResponse?) {
        searchResponse = response
    }

    fun updateFilterInfo(info: DiningSearchResponse.FilterInfo?) {
        filterInfoLD.value = info
    }

    /** The response's rows, or the prefetched ones when the response has none. */
    fun buildResultItems(response: DiningSearchResponse?, prefetched: List<UniversalRvData>?): List<UniversalRvData> =
        response?.results ?: prefetched.orEmpty()
}
