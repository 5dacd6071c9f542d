package com.zomato.mqtt.init

/**
 * Holds the app's MQTT callbacks, the channel that the MQTT client reports its events and errors to.
 */
object MqttInitializer {

    var eventListener: MqttCallbacks? = null
}
