package com.zomato.chatsdk.utils

/**
 * The chat SDK's settings: how many MQTT failures it takes before the chat polls instead, and
 * whether a lost connection is shown to the user.
 */
object ChatSdkConfig {
    var maxMqttFailureCount: Int = 3
    var isMqttStatusEnabled: Boolean = false
    var isMqttEnabled: Boolean = true
}
