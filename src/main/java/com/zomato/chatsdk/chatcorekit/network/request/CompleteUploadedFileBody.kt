package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The body that completes an upload: the uploaded parts, and the client id of the email they belong to.
 */
data class CompleteUploadedFileBody(
    @SerializedName("listOfCompletedParts")
    @Expose
    val listOfCompletedParts: List<CompleteUploadedFile>?,
    @SerializedName("emailClientInternalMessageId")
    @Expose
    val emailClientInternalMessageId: String? = null
) : Serializable
