package com.zomato.chatsdk.repositories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.chatsdk.chatcorekit.network.request.ParentMessageRequest

/**
 * One user message waiting to be sent; message holds the queue data of its message_type.
 */
data class SendMessageQueueData(
    @SerializedName("messageId")
    @Expose
    val messageId: String?,
    @SerializedName("message_type")
    @Expose
    val message_type: String?,
    @SerializedName("message")
    @Expose
    val message: Any?,
    @SerializedName("replyMessage")
    @Expose
    val replyMessage: ParentMessageRequest? = null,
    @SerializedName("pillId")
    @Expose
    val pillId: String? = null,
    @SerializedName("sendingMessageClientInfo")
    @Expose
    val sendingMessageClientInfo: SendingMessageClientInfo? = null
)
