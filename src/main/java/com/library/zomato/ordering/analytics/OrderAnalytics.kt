package com.library.zomato.ordering.analytics

import com.library.zomato.jumbo2.Jumbo
import org.json.JSONObject

/**
 * Sends the ordering screens' events to Jumbo, the values numbered var1, var2, … in order.
 */
object OrderAnalytics {

    @JvmStatic
    fun trackEvent(eventName: String, vararg values: Any?) {
        val data = JSONObject().put("event_name", eventName)
        values.forEachIndexed { index, value -> data.put("var${index + 1}", value?.toString().orEmpty()) }
        Jumbo.sendEvent("order_events", null, data)
    }
}
