package com.zomato.chatsdk.utils.helpers

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The credentials the chat uses to connect to its MQTT broker.
 */
data class MqttAuthData(
    @SerializedName("username")
    @Expose
    val username: String? = null,
    @SerializedName("password")
    @Expose
    val password: String? = null,
    @SerializedName("client_id")
    @Expose
    val clientId: String? = null,
    @SerializedName("host")
    @Expose
    val host: String? = null
) : Serializable
