package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The server's answer to a sent user message: the id and session it got.
 */
data class SendMessageResponse(
    @SerializedName("success")
    @Expose
    val success: Boolean? = null,
    @SerializedName("message_id")
    @Expose
    val message_id: String? = null,
    @SerializedName("session_id")
    @Expose
    val session_id: String? = null,
    @SerializedName("timestamp")
    @Expose
    val timestamp: Long? = null,
    @SerializedName("message")
    @Expose
    val message: String? = null
) : Serializable
