package com.zomato.ui.lib.data.video

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * hasAudio and showMute are 1 when set.
 */
data class SnippetVideoConfig(
    @Expose
    @SerializedName("has_audio")
    var hasAudio: Int? = null,
    @Expose
    @SerializedName("show_mute")
    var showMute: Int? = null,
    @Expose
    @SerializedName("should_cache")
    var shouldCache: Boolean? = null,
) : Serializable
