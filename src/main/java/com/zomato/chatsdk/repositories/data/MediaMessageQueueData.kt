package com.zomato.chatsdk.repositories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.chatsdk.chatuikit.data.MediaMetaData
import java.io.Serializable

/**
 * One media file waiting to be uploaded and sent, with its caption.
 */
data class MediaMessageQueueData(
    @SerializedName("mediaUri")
    @Expose
    val mediaUri: String?,
    @SerializedName("caption")
    @Expose
    val caption: String?,
    @SerializedName("key")
    @Expose
    val key: String?,
    @SerializedName("contentType")
    @Expose
    val contentType: String?,
    @SerializedName("metadata")
    @Expose
    val metadata: MediaMetaData? = null,
    @SerializedName("associatedParentMessageId")
    @Expose
    override val associatedParentMessageId: String? = null,
    @SerializedName("TTL")
    @Expose
    val ttl: Long? = null
) : AssociatedMessageData, Serializable
