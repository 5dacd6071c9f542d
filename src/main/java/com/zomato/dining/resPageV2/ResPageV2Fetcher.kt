/*
 * Sends restaurant page and story requests through a Retrofit service; by default that service is
 * created for the dining SDK network tag, and each call returns the raw response.
 */
package com.zomato.dining.resPageV2

import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.dining.clickAction.DiningClickActionHandler
import java.util.HashMap
import retrofit2.Response

/**
 * Calls the restaurant page endpoints on the dining network client.
 */
class ResPageV2Fetcher(
    private val service: ResPageV2ApiService = RetrofitHelper.createService(ResPageV2ApiService::class.java, NETWORK_TAG)
) {

    /**
     * No status or body check is made here; ResPageV2Repository does that.
     */
    suspend fun fetchPage(params: HashMap<String, String>): Response<ResPageV2Response> = service.fetchPage(params)

    suspend fun fetchStoryDetails(params: HashMap<String, String>): Response<ResPageV2StoryResponse> =
        service.fetchStoryDetails(params)

    companion object {
        const val NETWORK_TAG = DiningClickActionHandler.DINING_SDK_TAG
    }
}
