/*
 * Receives the outcome of an asynchronous MQTT disconnect, holding the client it acts on.
 */
package com.zomato.mqtt

import com.zomato.mqtt.init.MqttInitializer
import org.eclipse.paho.client.mqttv3.IMqttActionListener
import org.eclipse.paho.client.mqttv3.IMqttToken

/**
 * Completes a requested disconnect: success releases the client, failure is reported.
 */
class `ZMqttClient$disconnectRunnable$2$a`(private val client: ZMqttClient) : IMqttActionListener {

    /**
     * Release goes through the shared handler, which unregisters, closes and reports DISCONNECTED.
     */
    override fun onSuccess(asyncActionToken: IMqttToken?) {
        ZMqttClient.handleNotConnected(client)
    }

    /**
     * On failure the client stays open; the failure event goes first, then the error, and nothing
     * is sent if no callbacks are set.
     */
    override fun onFailure(asyncActionToken: IMqttToken?, exception: Throwable?) {
        MqttInitializer.eventListener?.onEvent("DISCONNECT_FAILURE")
        MqttInitializer.eventListener?.onMqttError(exception)
    }
}
