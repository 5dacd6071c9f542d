package com.zomato.mqtt.init

import java.util.HashMap

/**
 * The MQTT library's events, handed to the app.
 */
interface MqttCallbacks {

    fun onMqttError(error: Throwable?)

    fun startPerfTrace(traceType: String)

    fun endPerfTrace(traceType: String, attributes: HashMap<String, String>?)

    fun logException(e: Throwable)

    /**
     * The map holds the event's name under "event_name" and its attributes.
     */
    fun sendBroadcastDebugEvent(map: HashMap<String, String>)

    /**
     * A connection event of the client, sent as a debug event whose "event_name" is [eventName].
     */
    fun onEvent(eventName: String) {
        sendBroadcastDebugEvent(hashMapOf("event_name" to eventName))
    }

    fun isMqttOptiEnabled(): Boolean
}
