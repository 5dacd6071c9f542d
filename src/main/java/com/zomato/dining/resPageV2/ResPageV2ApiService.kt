package com.zomato.dining.resPageV2

import java.util.HashMap
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The dining restaurant page endpoints; each takes its parameters as a string map.
 */
interface ResPageV2ApiService {

    @POST("dining/res_page_v2")
    suspend fun fetchPage(@Body body: HashMap<String, String>): Response<ResPageV2Response>

    @POST("dining/res_page_v2/story")
    suspend fun fetchStoryDetails(@Body body: HashMap<String, String>): Response<ResPageV2StoryResponse>
}
