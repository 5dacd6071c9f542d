/*
 * Serves as the coroutine exception handler for one Zia submit request. On an uncaught exception
 * it first posts the request's `messageId`, paired with an error response holding the exception
 * text, to `repo.submitLiveData`, so observers can tie the failure to that message. It then logs
 * the exception against the bot endpoint path.
 */
package com.zomato.chatsdk.repositories

import com.zomato.chatsdk.chatcorekit.network.request.ZiaSubmitRequest
import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse
import com.zomato.chatsdk.chatcorekit.network.service.ApiConfig
import com.zomato.chatsdk.utils.helpers.ChatLogger
import kotlin.Pair
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler

class ZiaSubmitExceptionHandler(key: CoroutineExceptionHandler.Key, val repo: ChatSDKMainActivityRepo, val request: ZiaSubmitRequest) : AbstractCoroutineContextElement(key), CoroutineExceptionHandler {
    override fun handleException(context: CoroutineContext, exception: Throwable) {
        // `postValue` lets the handler report from whatever thread the failing coroutine ran on.
        this.repo.submitLiveData.postValue(
            Pair(this.request.messageId,
                ChatCoreBaseResponse.errorResponse(exception.toString())
            )
        )
        // The endpoint gets the prefix unless the prefix is empty or "builder"
        val prefix = ApiConfig.urlPrefix
        ChatLogger.logError(
            4,
            if (prefix != "" && prefix != "builder") {
                // With the prefix "v2", the logged path is "v2/user/bot". An empty or "builder"
                // prefix leaves it as "user/bot".
                arrayOf(prefix, "user/bot").joinToString("/")
            } else {
                "user/bot"
            },
            null,
            exception
        )
    }
}
