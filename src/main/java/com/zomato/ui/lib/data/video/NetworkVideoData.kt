package com.zomato.ui.lib.data.video

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.image.ImageData
import java.io.Serializable

/**
 * A video streamed from url, with its snippet playback config and the thumbnail shown until it
 * plays.
 */
data class NetworkVideoData(
    @Expose
    @SerializedName("url")
    val url: String? = null,
    @Expose
    @SerializedName("snippet_config")
    val snippetVideoConfig: SnippetVideoConfig? = null,
    @Expose
    @SerializedName("thumbnail")
    val thumbnail: ImageData? = null,
) : Serializable
