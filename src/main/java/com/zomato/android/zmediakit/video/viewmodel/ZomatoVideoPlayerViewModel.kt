package com.zomato.android.zmediakit.video.viewmodel

import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM

/**
 * The player view's video state; its overlay is due to hide once the video plays.
 */
class ZomatoVideoPlayerViewModel : BaseVideoVM() {

    fun shouldHideOverlay(): Boolean = isPlaying.value == true
}
