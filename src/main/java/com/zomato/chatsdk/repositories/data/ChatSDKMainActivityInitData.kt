/*
 * Holds the start-up arguments for the chat screen: an optional payload, conversation, session and
 * context strings, MQTT auth data and six optional MQTT topic configs. Every property is mutable
 * and defaults to null, and the class is Serializable so it can be passed as a single value.
 * mqttTopicList flattens whichever topic configs are set into one list.
 */
package com.zomato.chatsdk.repositories.data

import com.zomato.chatsdk.utils.helpers.MqttAuthData
import com.zomato.chatsdk.utils.helpers.MqttTopicConfig
import java.io.Serializable

data class ChatSDKMainActivityInitData(
    var payloadArgs: Serializable? = null,
    var conversationId: String? = null,
    var sessionId: String? = null,
    var conversationContext: String? = null,
    var mqttAuthData: MqttAuthData? = null,
    var userMqttConfig: MqttTopicConfig? = null,
    var conversationMqttConfig: MqttTopicConfig? = null,
    var conversationUserMqttConfig: MqttTopicConfig? = null,
    var typingMqttConfig: MqttTopicConfig? = null,
    var userChannelMqttConfig: MqttTopicConfig? = null,
    var partnerClientMqttConfig: MqttTopicConfig? = null,
) : Serializable {
    // Collects every configured MQTT topic, skipping the ones that are not set
    fun mqttTopicList(): List<MqttTopicConfig> =
        mutableListOf<MqttTopicConfig>().apply {
            // The order is fixed as written here; if all six configs are null the result is an
            // empty list, and one config object set in two fields appears twice.
            userMqttConfig?.let { add(it) }
            conversationMqttConfig?.let { add(it) }
            conversationUserMqttConfig?.let { add(it) }
            typingMqttConfig?.let { add(it) }
            userChannelMqttConfig?.let { add(it) }
            partnerClientMqttConfig?.let { add(it) }
        }
}
