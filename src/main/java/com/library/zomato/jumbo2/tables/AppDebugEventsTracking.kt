package com.library.zomato.jumbo2.tables

import com.library.zomato.jumbo2.Jumbo
import org.json.JSONObject

/**
 * One debug event: its name, its string attributes and any other extras.
 */
class AppDebugEventsTracking private constructor(
    val eventName: String?,
    val attributes: Map<String, String>?,
    val extras: Map<String, Any>?
) {

    class Builder {
        private var eventName: String? = null
        var attributes: Map<String, String>? = null
        var extras: Map<String, Any>? = null

        /**
         * Takes any of the kits' event name enums.
         */
        fun setEventName(eventName: Enum<*>): Builder = apply { this.eventName = eventName.name }

        fun build(): AppDebugEventsTracking = AppDebugEventsTracking(eventName, attributes, extras)

        /**
         * Builds the event and sends it to Jumbo's app_debug_events table.
         */
        fun track() {
            Jumbo.sendEvent(TABLE_NAME, null, buildEvent(build()))
        }
    }

    companion object {
        const val TABLE_NAME = "app_debug_events"

        @JvmStatic
        fun newBuilder(): Builder = Builder()

        @JvmStatic
        fun buildEvent(tracking: AppDebugEventsTracking): JSONObject {
            val json = JSONObject().put("event_name", tracking.eventName.orEmpty())
            tracking.attributes?.let { json.put("attributes", JSONObject(it)) }
            tracking.extras?.let { extras -> json.put("extras", JSONObject(extras.mapValues { it.value.toString() })) }
            return json
        }
    }
}
