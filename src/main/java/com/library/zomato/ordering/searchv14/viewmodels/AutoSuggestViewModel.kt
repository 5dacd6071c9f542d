package com.library.zomato.ordering.searchv14.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.library.zomato.ordering.searchv14.data.AutoSuggestAPIResponse
import com.library.zomato.ordering.searchv14.network.AutoSuggestService
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.RetrofitHelper
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * The search suggestions for [query] with the [appliedFilters], page by page.
 */
class AutoSuggestViewModel(
    private val service: AutoSuggestService = RetrofitHelper.createService(AutoSuggestService::class.java, NETWORK_TAG)
) : ViewModel() {

    companion object {
        const val NETWORK_TAG = "search"
    }

    val suggestionsLD = MutableLiveData<Resource<AutoSuggestAPIResponse>>()

    var query: String? = null
    var appliedFilters: String? = null

    var hasMore: Boolean = false
        private set

    private var catalogHasMore: Boolean = false
    private var postbackParams: String? = null
    private var pendingCall: Call<AutoSuggestAPIResponse>? = null

    fun hasMoreInCatalog(): Boolean = catalogHasMore

    /**
     * Fetches the first page again with the applied filters.
     */
    fun getAutoSuggestionDataWithAppliedFilters() {
        postbackParams = null
        fetch()
    }

    /**
     * Fetches the page after the last one loaded.
     */
    fun getAutoSuggestionLoadMoreData() {
        fetch()
    }

    private fun fetch() {
        pendingCall?.cancel()
        suggestionsLD.value = Resource.loading(suggestionsLD.value?.data)
        val call = service.getAutoSuggestions(query, postbackParams, appliedFilters)
        pendingCall = call
        call.enqueue(object : Callback<AutoSuggestAPIResponse> {
            override fun onResponse(call: Call<AutoSuggestAPIResponse>, response: Response<AutoSuggestAPIResponse>) {
                val body = response.body()
                if (!response.isSuccessful || body == null) {
                    suggestionsLD.postValue(Resource.error(null, response.message()))
                    return
                }
                hasMore = body.hasMore == true
                catalogHasMore = body.hasMoreInCatalog == true
                postbackParams = body.postbackParams
                suggestionsLD.postValue(Resource.success(body))
            }

            override fun onFailure(call: Call<AutoSuggestAPIResponse>, t: Throwable) {
                if (!call.isCanceled) suggestionsLD.postValue(Resource.error(null, t.message))
            }
        })
    }

    override fun onCleared() {
        pendingCall?.cancel()
        super.onCleared()
    }
}
