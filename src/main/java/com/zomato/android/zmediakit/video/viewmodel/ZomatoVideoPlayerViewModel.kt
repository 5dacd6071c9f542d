package com.zomato.android.zmediakit.video.viewmodel

import com.google.android.exoplayer2.ExoPlayer
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM

/**
 * The player view's video state; its overlay is due to hide once the video plays.
 */
class ZomatoVideoPlayerViewModel : BaseVideoVM() {

    /** The ExoPlayer playing the video, while one does (VideoVolumeHelper mutes it). */
    var player: ExoPlayer? = null

    fun shouldHideOverlay(): Boolean = isPlaying.value == true
}
