package com.zomato.ui.atomiclib.utils.video.toro.media

import java.io.Serializable

/**
 * Where a video stopped: its window index and position, so playback can resume there.
 */
class PlaybackInfo(
    var resumeWindow: Int = INDEX_UNSET,
    var resumePosition: Long = TIME_UNSET
) : Serializable {

    companion object {
        const val INDEX_UNSET = -1
        const val TIME_UNSET = Long.MIN_VALUE + 1
    }
}
