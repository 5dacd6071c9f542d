package com.library.zomato.commonskit.commons

import com.application.zomato.app.ZomatoApp
import com.clevertap.android.sdk.CleverTapAPI

/**
 * Sends events to CleverTap.
 */
object CleverTapTracker {

    /** One CleverTap event: its name and properties. */
    data class Event(val name: String, val properties: Map<String, Any?> = emptyMap())

    @JvmStatic
    fun trackEvent(event: Event) {
        CleverTapAPI.getDefaultInstance(ZomatoApp.instance)?.pushEvent(event.name, event.properties)
    }
}
