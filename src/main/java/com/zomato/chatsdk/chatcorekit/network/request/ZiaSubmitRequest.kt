package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The body of a user reply to a Zia question: text, picked options or uploaded media.
 */
data class ZiaSubmitRequest(
    @SerializedName("media")
    @Expose
    val media: List<CompleteUploadedFile>?,
    @SerializedName("messageType")
    @Expose
    val messageType: String?,
    @SerializedName("conversationId")
    @Expose
    val conversationId: String?,
    @SerializedName("text")
    @Expose
    val text: String?,
    @SerializedName("zomatoAssociatedParentMessage")
    @Expose
    val zomatoAssociatedParentMessage: ZiaSubmitQuestionMessage?,
    @SerializedName("messageId")
    @Expose
    val messageId: String?,
    @SerializedName("ziaOptionData")
    @Expose
    val ziaOptionData: Any?,
    @SerializedName("itemSelectionV2Input")
    @Expose
    val itemSelectionV2Input: Any?
) : Serializable
