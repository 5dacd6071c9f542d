package com.library.zomato.ordering.watch.tvShowDetailPage

import com.zomato.chatsdk.chatcorekit.network.response.ChatCoreBaseResponse

/**
 * Turns a failed chat call into an error response that carries the exception's toString text, so
 * the class name is included.
 */
fun <T> ChatCoreBaseResponse.Companion.buildErrorResponse(e: Exception): ChatCoreBaseResponse<T> {
    return errorResponse(e.toString())
}
