package com.zomato.ui.lib.organisms.snippets.video.ztorohelper

import android.media.MediaPlayer
import android.net.Uri
import android.view.ViewGroup
import android.widget.VideoView

/**
 * Plays one uri inside a container; built on android.widget.VideoView, as exoplayer is not on the
 * class path.
 */
class ZExoPlayerViewHelper private constructor(
    val container: ViewGroup,
    val uri: Uri
) {

    private val videoView = VideoView(container.context)
    private var mediaPlayer: MediaPlayer? = null
    private var isMuted = false

    val isPlaying: Boolean
        get() = videoView.isPlaying

    /** Playback position in milliseconds. */
    val currentPosition: Long
        get() = videoView.currentPosition.toLong()

    /** Length in milliseconds, or -1 until the video is prepared. */
    val duration: Long
        get() = if (mediaPlayer != null) videoView.duration.toLong() else -1L

    init {
        container.addView(
            videoView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        videoView.setOnPreparedListener { player ->
            mediaPlayer = player
            applyVolume()
        }
        videoView.setVideoURI(uri)
    }

    fun play() {
        videoView.start()
    }

    fun pause() {
        if (videoView.isPlaying) videoView.pause()
    }

    fun seekTo(positionMs: Long) {
        videoView.seekTo(positionMs.toInt())
    }

    fun setMuted(muted: Boolean) {
        isMuted = muted
        applyVolume()
    }

    fun release() {
        videoView.stopPlayback()
        mediaPlayer = null
        container.removeView(videoView)
    }

    private fun applyVolume() {
        val volume = if (isMuted) 0f else 1f
        mediaPlayer?.setVolume(volume, volume)
    }

    class Builder {
        var container: ViewGroup? = null
        var uri: Uri? = null

        /** Null while the container or the uri is missing. */
        fun build(): ZExoPlayerViewHelper? {
            val container = container ?: return null
            val uri = uri ?: return null
            return ZExoPlayerViewHelper(container, uri)
        }
    }
}
