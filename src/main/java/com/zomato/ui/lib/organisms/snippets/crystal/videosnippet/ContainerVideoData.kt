package com.zomato.ui.lib.organisms.snippets.crystal.videosnippet

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.lib.data.media.Media
import java.io.Serializable

/**
 * The video of a container snippet. isSoundEnabled has no JSON key: it keeps the user's sound
 * choice across binds.
 */
data class ContainerVideoData(
    @Expose
    @SerializedName("media")
    val media: Media? = null,
    var isSoundEnabled: Boolean = false,
) : Serializable
