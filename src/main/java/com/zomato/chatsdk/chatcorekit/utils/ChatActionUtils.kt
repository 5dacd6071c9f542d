package com.zomato.chatsdk.chatcorekit.utils

import com.zomato.chatsdk.chatcorekit.network.response.ChatBaseAction

/**
 * Helpers for the chat's actions.
 */
object ChatActionUtils {

    /**
     * The tracking fields of [action]: its type and url.
     */
    fun getTrackingData(action: ChatBaseAction): Map<String, Any?> =
        mapOf("action_type" to action.type, "url" to action.url)
}
