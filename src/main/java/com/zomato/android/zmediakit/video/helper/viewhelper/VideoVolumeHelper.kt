package com.zomato.android.zmediakit.video.helper.viewhelper

import android.widget.TextView
import com.zomato.android.zcommons.referralScratchCard.view.DispatchingClickListener
import com.zomato.android.zmediakit.video.viewmodel.ZomatoVideoPlayerViewModel

/**
 * The video's mute button: a tap mutes a playing video or turns its sound back on.
 */
class VideoVolumeHelper(val videoPlayerVm: ZomatoVideoPlayerViewModel, volumeButton: TextView) {

    init {
        volumeButton.setOnClickListener(DispatchingClickListener(this, 8))
    }
}
