package com.library.zomato.ordering.events

/**
 * The app's debug event names.
 */
enum class AppDebugEventsEventName {
    REGISTER_BROADCAST,
    IS_MQTT_OPTI_ENABLED,
    MQTT_DEBUG_EVENT
}
