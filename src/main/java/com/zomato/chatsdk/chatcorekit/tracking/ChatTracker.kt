package com.zomato.chatsdk.chatcorekit.tracking

import com.library.zomato.jumbo2.Jumbo
import org.json.JSONObject

/**
 * Sends the chat SDK's events to the app's tracker (Jumbo) as rows of the chat events table.
 */
object ChatTracker {

    private const val TABLE_NAME = "chat_sdk_events"

    @JvmStatic
    @JvmOverloads
    fun trackEvent(eventName: String, extraData: Map<String, Any?>? = null) {
        val data = JSONObject().put("event_name", eventName)
        extraData?.forEach { (key, value) -> data.put(key, value?.toString()) }
        Jumbo.sendEvent(TABLE_NAME, null, data)
    }

    /**
     * Reports a caught failure; with shouldTrack it is also sent as a CHAT_SDK_EXCEPTION event.
     */
    @JvmStatic
    fun trackException(throwable: Throwable, shouldTrack: Boolean) {
        Jumbo.handleException(throwable)
        if (shouldTrack) {
            trackEvent(
                "CHAT_SDK_EXCEPTION",
                mapOf(
                    "exception" to throwable.javaClass.name,
                    "message" to throwable.message
                )
            )
        }
    }
}
