package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The bot's answer to a submitted reply.
 */
data class ZiaSubmitResponse(
    @SerializedName("success")
    @Expose
    val success: Boolean? = null,
    @SerializedName("internalMessageId")
    @Expose
    val internalMessageId: String? = null,
    @SerializedName("message")
    @Expose
    val message: String? = null
) : Serializable
