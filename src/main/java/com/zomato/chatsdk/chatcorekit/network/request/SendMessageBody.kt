package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A user message sent as it is: text, a location or a journey reply, by messageType.
 */
data class SendMessageBody(
    @SerializedName("messageId")
    @Expose
    val messageId: String?,
    @SerializedName("conversationId")
    @Expose
    val conversationId: String?,
    @SerializedName("messageType")
    @Expose
    val messageType: String?,
    @SerializedName("text")
    @Expose
    val text: String? = null,
    @SerializedName("message")
    @Expose
    val message: Any? = null,
    @SerializedName("parentMessage")
    @Expose
    val parentMessage: ParentMessageRequest? = null,
    @SerializedName("pillId")
    @Expose
    val pillId: String? = null,
    @SerializedName("clientId")
    @Expose
    val clientId: String? = null
) : Serializable
