package com.zomato.chatsdk.chatcorekit.mqtt

/**
 * The chat's MQTT connection events, as its client reports them.
 */
sealed class ZMqttEvent {
    object Connected : ZMqttEvent()
    object ConnectionFailed : ZMqttEvent()
    object ConnectionLost : ZMqttEvent()
    data class ConnectionChanged(val isConnected: Boolean, val shouldUpdate: Boolean) : ZMqttEvent()
}
