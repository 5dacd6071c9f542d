package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The custom data of a bot builder node's api call: whether the tap was taken, the bot's message
 * and the options it offers for an answer.
 */
data class DynamicNodeTapResponse(
    @SerializedName("success")
    @Expose
    val success: Boolean? = null,
    @SerializedName("message")
    @Expose
    val message: String? = null,
    @SerializedName("options")
    @Expose
    val options: List<String>? = null
) : Serializable
