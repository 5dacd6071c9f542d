/*
 * Describes one queued email attachment for Gson: a key, content type, media URI and media
 * metadata, each nullable and mapped to the JSON name given in its annotation.
 */
package com.zomato.chatsdk.repositories.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.chatsdk.chatuikit.data.MediaMetaData
import java.io.Serializable

data class EmailMessageQueueData(
    @SerializedName("key")
    @Expose
    val key: String?,
    @SerializedName("contentType")
    @Expose
    val contentType: String?,
    @SerializedName("mediaUri")
    @Expose
    val mediaUri: String?,
    @SerializedName("metadata")
    @Expose
    val metadata: MediaMetaData?
) : Serializable
