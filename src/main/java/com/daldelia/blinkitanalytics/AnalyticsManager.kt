package com.daldelia.blinkitanalytics

import com.daldelia.blinkitanalytics.events.core.AnalyticsEvent2
import com.library.zomato.jumbo2.Jumbo
import org.json.JSONObject

/**
 * Sends the quick delivery screens' analytics events to the app's event tracker, one row of the
 * analytics table per event.
 */
object AnalyticsManager {

    private const val TABLE_NAME = "blinkit_analytics"

    /**
     * The event's name goes under "event_name" and each property under its own key; a null
     * property is sent as JSON null.
     */
    @JvmStatic
    fun trackEvent(event: AnalyticsEvent2) {
        val data = JSONObject()
        event.properties.forEach { (key, value) -> data.put(key, value ?: JSONObject.NULL) }
        data.put("event_name", event.eventName)
        Jumbo.sendEvent(TABLE_NAME, null, data)
    }
}
