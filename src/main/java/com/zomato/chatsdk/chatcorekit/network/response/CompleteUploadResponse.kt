package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The server's answer to a completed media message: the message it made of the uploads.
 */
data class CompleteUploadResponse(
    @SerializedName("success")
    @Expose
    val success: Boolean? = null,
    @SerializedName("internalMessageId")
    @Expose
    val internalMessageId: String? = null,
    @SerializedName("session")
    @Expose
    val session: String? = null,
    @SerializedName("timestamp")
    @Expose
    val timestamp: Long? = null,
    @SerializedName("message")
    @Expose
    val message: String? = null
) : Serializable
