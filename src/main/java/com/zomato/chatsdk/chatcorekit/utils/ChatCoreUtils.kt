package com.zomato.chatsdk.chatcorekit.utils

/**
 * State the chat core shares between its screens: whether the MQTT connection is up.
 */
object ChatCoreUtils {
    @Volatile
    var isMqttConnected: Boolean = false
        private set

    fun setMqttConnected(connected: Boolean) {
        isMqttConnected = connected
    }
}
