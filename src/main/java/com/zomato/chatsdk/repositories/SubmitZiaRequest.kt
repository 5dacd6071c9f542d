/*
 * Posts a ZiaSubmitRequest to the user bot endpoint and returns the Retrofit Response as received.
 * The path is built from ApiConfig.urlPrefix at call time.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.request.ZiaSubmitRequest
import com.zomato.chatsdk.chatcorekit.network.response.ZiaSubmitResponse
import com.zomato.chatsdk.chatcorekit.network.service.ApiConfig
import retrofit2.Response

suspend fun ChatSDKMainActivityRepo.submitZiaRequest(
    body: ZiaSubmitRequest
): Response<ZiaSubmitResponse> =
    chatNormalClientService.postUserBot(
        ApiConfig.urlPrefix.let { prefix ->
            // The prefix is prepended unless it is empty or "builder"
            if (prefix != "" && prefix != "builder") {
                // For example, prefix "abc" yields "abc/user/bot".
                arrayOf(prefix, "user/bot").joinToString("/")
            } else {
                "user/bot"
            }
        },
        body
    )
