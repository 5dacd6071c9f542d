package com.zomato.mqtt.init

/**
 * Holds the listener that the MQTT client reports its connection events to.
 */
object MqttInitializer {

    fun interface EventListener {
        fun onEvent(eventName: String)
    }

    var eventListener: EventListener? = null
}
