package com.zomato.ui.lib.organisms.snippets.media

import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.media.Media
import java.io.Serializable

/** One item of a media snippet: its image or video. */
data class MediaSnippetType1Data(
    @SerializedName("media_content") val mediaContent: Media? = null
) : Serializable
