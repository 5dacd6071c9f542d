package com.zomato.mqtt

import android.content.Context
import com.zomato.mqtt.init.MqttInitializer
import org.eclipse.paho.android.service.MqttAndroidClient

/**
 * The app's MQTT connection, held by the Paho Android service client.
 */
class ZMqttClient(context: Context, serverUri: String, clientId: String) {

    companion object {
        /**
         * Releases the service binding of a client that is no longer connected and reports the
         * disconnect.
         */
        @JvmStatic
        fun handleNotConnected(client: ZMqttClient) {
            client.androidClient.unregisterResources()
            client.androidClient.close()
            MqttInitializer.eventListener?.onEvent("DISCONNECTED")
        }
    }

    val androidClient: MqttAndroidClient = MqttAndroidClient(context.applicationContext, serverUri, clientId)

    fun isConnected(): Boolean = androidClient.isConnected

    /**
     * Stops the messages of the subscriber's topic; a client that is not connected has none.
     */
    fun unsubscribe(subscriber: MqttSubscriber) {
        if (isConnected()) androidClient.unsubscribe(subscriber.getTopic())
    }

    interface MqttSubscriber {
        fun getTopic(): String
    }
}
