/*
 * Requests a location image for given coordinates and conversation from LocationService, with the
 * endpoint path prefixed from ApiConfig. A response counts as success only when its body reports
 * success and carries a non-empty URL. Anything else, including any Exception from
 * `executeRequest`, is logged as an API failure and returned as an error response, not thrown.
 */
package com.zomato.chatsdk.repositories

import com.library.zomato.ordering.watch.tvShowDetailPage.buildErrorResponse
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.response.LocationImageResponse
import com.zomato.chatsdk.chatcorekit.network.service.ApiConfig
import com.zomato.chatsdk.chatcorekit.network.service.LocationService
import com.zomato.chatsdk.utils.helpers.ChatLogger

class ShareLocationRepo(val locationService: LocationService) : ChatSDKBaseRepo() {
    suspend fun getLocationImage(
        latitude: Double,
        longitude: Double,
        convId: String
    ): ChatCoreBaseResponse<LocationImageResponse> {
        // The endpoint gets the prefix unless the prefix is empty or "builder"
        val prefix = ApiConfig.urlPrefix
        val url = if (prefix != "" && prefix != "builder") {
            // With the prefix "v2", the request goes to "v2/user/users/location".
            arrayOf(prefix, "user/users/location").joinToString("/")
        } else {
            "user/users/location"
        }
        try {
            val response = executeRequest {
                locationService.getLocationImage(url, latitude, longitude, convId)
            }
            val body = response.data
            // A body with `success` true but a URL of "" or null still falls through to the throw
            // below.
            if (body?.success == true && !(body.url.isNullOrEmpty())) {
                ChatLogger.logResponse(response)
                return response
            }
            // Throwing sends a rejected response into the catch block, so it shares the failure
            // logging and error building with real exceptions.
            throw (Exception(response.toString()))
        } catch (e: Exception) {
            ChatLogger.logApiFailure(url, e)
            return ChatCoreBaseResponse.buildErrorResponse(e)
        }
    }
}
