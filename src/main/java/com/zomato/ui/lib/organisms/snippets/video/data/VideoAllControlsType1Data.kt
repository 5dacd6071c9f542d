package com.zomato.ui.lib.organisms.snippets.video.data

import com.zomato.ui.lib.data.video.NetworkVideoData
import java.io.Serializable

/**
 * A video with all its controls shown, as the full-screen player plays it.
 */
data class VideoAllControlsType1Data(val videoData: NetworkVideoData? = null) : Serializable
