package com.zomato.chatsdk.utils.helpers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One MQTT topic the chat listens on, with its quality of service.
 */
data class MqttTopicConfig(
    @SerializedName("topic")
    @Expose
    val topic: String? = null,
    @SerializedName("qos")
    @Expose
    val qos: Int? = null
) : Serializable
