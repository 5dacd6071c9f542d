package com.library.zomato.ordering.searchv14.network

import com.library.zomato.ordering.searchv14.data.AutoSuggestAPIResponse
import retrofit2.Call
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The search suggestions API.
 */
interface AutoSuggestService {

    /**
     * postbackParams carries the previous page's cursor; null asks for the first page.
     */
    @GET("search/autosuggest")
    fun getAutoSuggestions(
        @Query("q") query: String?,
        @Query("postback_params") postbackParams: String?,
        @Query("filters") filters: String?
    ): Call<AutoSuggestAPIResponse>
}
