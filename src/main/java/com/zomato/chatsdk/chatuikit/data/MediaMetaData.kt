package com.zomato.chatsdk.chatuikit.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * What is known of a media file before it is opened: its name, size and dimensions.
 */
data class MediaMetaData(
    @SerializedName("fileName")
    @Expose
    val fileName: String? = null,
    @SerializedName("size")
    @Expose
    val size: Long? = null,
    @SerializedName("width")
    @Expose
    val width: Int? = null,
    @SerializedName("height")
    @Expose
    val height: Int? = null,
    @SerializedName("duration")
    @Expose
    val duration: Long? = null
) : Serializable
