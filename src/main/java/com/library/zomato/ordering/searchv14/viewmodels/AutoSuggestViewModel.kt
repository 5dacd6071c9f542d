package com.library.zomato.ordering.searchv14.viewmodels

import android.os.Handler
import android.os.Looper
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

    /**
     * Where the search was opened from, sent with its taps.
     */
    var triggerSource: String? = null

    var hasMore: Boolean = false
        private set

    private var catalogHasMore: Boolean = false
    private var postbackParams: String? = null
    private var pendingCall: Call<AutoSuggestAPIResponse>? = null
    private val mainHandler = Handler(Looper.getMainLooper())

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

    /**
     * Drops the query, its pages and any request still running.
     */
    fun clearSuggestions() {
        pendingCall?.cancel()
        query = null
        postbackParams = null
        hasMore = false
        catalogHasMore = false
        suggestionsLD.value = Resource.success(AutoSuggestAPIResponse())
    }

    /**
     * A next page is posted with the rows loaded so far followed by its own.
     */
    private fun fetch() {
        pendingCall?.cancel()
        val shown = if (postbackParams != null) suggestionsLD.value?.data?.results.orEmpty() else emptyList()
        suggestionsLD.value = Resource.loading(suggestionsLD.value?.data)
        val call = service.getAutoSuggestions(query, postbackParams, appliedFilters)
        pendingCall = call
        call.enqueue(object : Callback<AutoSuggestAPIResponse> {
            // Applied on the main thread, where a cancelled call's late answer is dropped.
            override fun onResponse(call: Call<AutoSuggestAPIResponse>, response: Response<AutoSuggestAPIResponse>) {
                mainHandler.post {
                    if (call.isCanceled) return@post
                    val body = response.body()
                    if (!response.isSuccessful || body == null) {
                        suggestionsLD.value = Resource.error(suggestionsLD.value?.data, response.message())
                        return@post
                    }
                    hasMore = body.hasMore == true
                    catalogHasMore = body.hasMoreInCatalog == true
                    postbackParams = body.postbackParams
                    suggestionsLD.value = Resource.success(body.copy(results = shown + body.results.orEmpty()))
                }
            }

            override fun onFailure(call: Call<AutoSuggestAPIResponse>, t: Throwable) {
                mainHandler.post { if (!call.isCanceled) suggestionsLD.value = Resource.error(suggestionsLD.value?.data, t.message) }
            }
        })
    }

    override fun onCleared() {
        pendingCall?.cancel()
        super.onCleared()
    }
}
