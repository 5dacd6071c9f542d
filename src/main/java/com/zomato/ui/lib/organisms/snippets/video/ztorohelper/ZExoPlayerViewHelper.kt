package com.zomato.ui.lib.organisms.snippets.video.ztorohelper

import android.net.Uri
import android.view.TextureView
import android.view.ViewGroup
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem

/**
 * Plays one uri inside a container through ExoPlayer, which draws on a TextureView there.
 */
class ZExoPlayerViewHelper private constructor(
    val container: ViewGroup,
    val uri: Uri
) {

    private val videoView = TextureView(container.context)
    private val player: ExoPlayer = ExoPlayer.Builder(container.context).build()

    val isPlaying: Boolean
        get() = player.isPlaying

    /** Playback position in milliseconds. */
    val currentPosition: Long
        get() = player.currentPosition

    /** Length in milliseconds, or -1 until the video is prepared. */
    val duration: Long
        get() = player.duration.takeIf { it != C.TIME_UNSET } ?: -1L

    init {
        container.addView(
            videoView,
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        )
        player.setVideoTextureView(videoView)
        player.setMediaItem(MediaItem.fromUri(uri))
        player.prepare()
    }

    fun play() {
        player.play()
    }

    fun pause() {
        player.pause()
    }

    fun seekTo(positionMs: Long) {
        player.seekTo(positionMs)
    }

    fun setMuted(muted: Boolean) {
        player.volume = if (muted) 0f else 1f
    }

    fun release() {
        player.release()
        container.removeView(videoView)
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
