package com.zomato.chatsdk.chatcorekit.network.request

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * One file to upload: its storage key and content type, and where it is on the device.
 */
data class MediaFile(
    @SerializedName("key")
    @Expose
    val key: String,
    @SerializedName("contentType")
    @Expose
    val contentType: String
) : Serializable {
    @SerializedName("mediaUri")
    @Expose
    var mediaUri: String? = null
}
