package com.zomato.chatsdk.chatcorekit.network.service

import com.zomato.chatsdk.chatcorekit.network.response.LocationImageResponse
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The chat API's map image of a location that the user shares.
 */
interface LocationService {

    @GET
    suspend fun getLocationImage(
        @Url url: String,
        @Query("lat") latitude: Double,
        @Query("lon") longitude: Double,
        @Query("conversationId") conversationId: String
    ): Response<LocationImageResponse>
}
