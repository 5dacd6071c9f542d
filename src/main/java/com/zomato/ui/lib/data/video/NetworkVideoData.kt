package com.zomato.ui.lib.data.video

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A video streamed from url, with its snippet playback config.
 */
data class NetworkVideoData(
    @Expose
    @SerializedName("url")
    val url: String? = null,
    @Expose
    @SerializedName("snippet_config")
    val snippetVideoConfig: SnippetVideoConfig? = null,
) : Serializable
