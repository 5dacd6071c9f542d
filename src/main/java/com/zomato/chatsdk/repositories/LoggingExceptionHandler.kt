/*
 * Acts as a coroutine exception handler for uncaught coroutine failures. It only logs each
 * exception through `ChatLogger.logError`, tagged with the event-receipts endpoint path, and
 * neither rethrows it nor notifies any observer.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.service.ApiConfig
import com.zomato.chatsdk.utils.helpers.ChatLogger
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext

class LoggingExceptionHandler(key: CoroutineExceptionHandler.Key) :
    AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // The endpoint gets the prefix unless the prefix is empty or "builder"
        val prefix = ApiConfig.urlPrefix
        ChatLogger.logError(
            4,
            if (prefix != "" && prefix != "builder") {
                // With the prefix "v2", the logged path is "v2/user/users/event-receipts".
                arrayOf(prefix, "user/users/event-receipts").joinToString("/")
            } else {
                "user/users/event-receipts"
            },
            null,
            exception
        )
    }
}
