package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One media file whose upload finished, as the chat API takes it when the message is completed.
 */
data class CompleteUploadedFile(
    @SerializedName("key")
    @Expose
    val key: String?,
    @SerializedName("uploadId")
    @Expose
    val uploadId: String?,
    @SerializedName("contentType")
    @Expose
    val contentType: String?,
    @SerializedName("caption")
    @Expose
    val caption: String? = null
) : Serializable
