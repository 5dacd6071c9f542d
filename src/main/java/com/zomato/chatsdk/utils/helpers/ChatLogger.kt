/*
 * Logs chat API outcomes under one tag. Error responses are written as warnings with their code
 * and message, and all other responses at debug level with status and data. logApiFailure also
 * reports the exception to ChatTracker.
 */
package com.zomato.chatsdk.utils.helpers

import android.util.Log
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreApiStatus
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.tracking.ChatTracker

/**
 * Writes the chat SDK's API results and failures to the log.
 */
object ChatLogger {

    private const val TAG = "ChatSDK"

    @JvmStatic
    fun logResponse(response: ChatCoreBaseResponse<*>) {
        if (response.status == ChatCoreApiStatus.ERROR) {
            Log.w(TAG, "API error: ${response.error?.errorCode} ${response.error?.message}")
        } else {
            Log.d(TAG, "API ${response.status}: ${response.data}")
        }
    }

    /**
     * Logs a failed call to url at the given android.util.Log priority.
     */
    @JvmStatic
    fun logError(priority: Int, url: String, errorBody: String?, throwable: Throwable) {
        // A null or empty body adds nothing, so the line reads just "url failed" followed by the
        // stack trace.
        val body = if (errorBody.isNullOrEmpty()) "" else " ($errorBody)"
        Log.println(priority, TAG, "$url failed$body\n${Log.getStackTraceString(throwable)}")
    }

    @JvmStatic
    fun logApiFailure(url: String, exception: Exception) {
        // Always logged at Log.ERROR, with no error body.
        logError(Log.ERROR, url, null, exception)
        ChatTracker.trackException(exception, false)
    }
}
