package com.zomato.chatsdk.repositories

import com.google.gson.Gson
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseErrorResponse
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.service.ApiConfig
import retrofit2.Response

/**
 * What every chat repository shares: turning a Retrofit response into a ChatCoreBaseResponse.
 */
open class ChatSDKBaseRepo {

    /**
     * Runs the call and wraps its outcome. A thrown exception is not caught here: the callers
     * catch it, log it against their url and post their own error.
     */
    suspend fun <T> executeRequest(call: suspend () -> Response<T>): ChatCoreBaseResponse<T> {
        val response = call()
        val metaData = response.headers().toMultimap().mapValues { it.value.joinToString(",") }
        return if (response.isSuccessful) {
            ChatCoreBaseResponse(ChatCoreApiStatus.SUCCESS, response.body(), null, metaData)
        } else {
            ChatCoreBaseResponse(ChatCoreApiStatus.ERROR, null, parseError(response), metaData)
        }
    }

    // The error body is the server's error JSON when it parses, else its text as the message.
    private fun parseError(response: Response<*>): ChatCoreBaseErrorResponse {
        val body = response.errorBody()?.string()
        val parsed = try {
            Gson().fromJson(body, ChatCoreBaseErrorResponse::class.java)
        } catch (e: Exception) {
            null
        }
        return parsed ?: ChatCoreBaseErrorResponse(message = body ?: response.message())
    }

    companion object {
        /**
         * Puts ApiConfig.urlPrefix before path, unless the prefix is empty or "builder".
         */
        @JvmStatic
        fun urlWithPrefix(path: String): String {
            val prefix = ApiConfig.urlPrefix
            return if (prefix != "" && prefix != "builder") arrayOf(prefix, path).joinToString("/") else path
        }
    }
}
