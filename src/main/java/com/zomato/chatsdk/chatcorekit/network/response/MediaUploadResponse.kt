package com.zomato.chatsdk.chatcorekit.network.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The server's answer to one uploaded file: the upload id that completes it.
 */
data class MediaUploadResponse(
    @SerializedName("success")
    @Expose
    val success: Boolean? = null,
    @SerializedName("key")
    @Expose
    val key: String? = null,
    @SerializedName("uploadId")
    @Expose
    val uploadId: String? = null
) : Serializable
