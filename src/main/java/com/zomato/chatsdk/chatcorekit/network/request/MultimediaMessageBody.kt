package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A user message made of uploaded media; the builder fields are sent only in the bot builder flow.
 */
data class MultimediaMessageBody(
    @SerializedName("messageId")
    @Expose
    val messageId: String?,
    @SerializedName("conversationId")
    @Expose
    val conversationId: String?,
    @SerializedName("caption")
    @Expose
    val caption: String? = null,
    @SerializedName("messageType")
    @Expose
    val messageType: String?,
    @SerializedName("listOfCompletedParts")
    @Expose
    val listOfCompletedParts: List<CompleteUploadedFile>?,
    @SerializedName("emailClientInternalMessageId")
    @Expose
    val emailClientInternalMessageId: String? = null,
    @SerializedName("parentMessage")
    @Expose
    val parentMessage: ParentMessageRequest? = null,
    @SerializedName("selectedDynamicNodeInternalMessageId")
    @Expose
    val selectedDynamicNodeInternalMessageId: String? = null,
    @SerializedName("pageId")
    @Expose
    val pageId: String? = null,
    @SerializedName("journeyId")
    @Expose
    val journeyId: String? = null,
    @SerializedName("replyBoxComponentId")
    @Expose
    val replyBoxComponentId: String? = null,
    @SerializedName("journeyVariableId")
    @Expose
    val journeyVariableId: String? = null
) : Serializable
