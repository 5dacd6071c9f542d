package com.zomato.ui.lib.organisms.snippets.media

import android.net.Uri
import android.view.SurfaceView
import androidx.media3.ui.PlayerView
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM

/**
 * Plays one MediaSnippetType1VideoData in a MediaSnippetType1VideoView through ExoPlayer, and tells
 * [listener] of the first frame, the video's end and each explicit play. [trackedPosition] is the
 * position, in ms, from which watched time is counted: the last play.
 */
open class MediaSnippetType1VideoVM(
    private val view: MediaSnippetType1VideoView,
    private var item: MediaSnippetType1VideoData,
    private val listener: Listener?,
) : VideoAllControlsType1VM(), Player.Listener {

    interface Listener {
        fun onRenderedFirstFrame()

        fun handleVideoEnded()

        fun handleExplicitPlay()
    }

    var exoPlayer: ExoPlayer? = null
        private set

    var trackedPosition: Long = 0L
        private set

    /** Builds the player for [item] on first use, or switches the existing one to it. */
    fun setItem(item: MediaSnippetType1VideoData) {
        this.item = item
        val player = exoPlayer ?: ExoPlayer.Builder(view.context).build().also {
            it.addListener(this)
            exoPlayer = it
        }
        val url = item.url ?: return
        player.setMediaItem(MediaItem.fromUri(Uri.parse(url)))
        player.prepare()
    }

    /** The player draws on the player view's surface. */
    fun attachPlayerView(playerView: PlayerView) {
        exoPlayer?.setVideoSurfaceView(playerView.videoSurfaceView as? SurfaceView)
    }

    override fun play() {
        val player = exoPlayer ?: return
        if (player.playbackState == Player.STATE_ENDED) player.seekTo(0)
        trackedPosition = player.currentPosition
        player.playWhenReady = true
        listener?.handleExplicitPlay()
    }

    override fun pause() {
        exoPlayer?.playWhenReady = false
    }

    override fun setMuted(muted: Boolean) {
        exoPlayer?.volume = if (muted) 0f else 1f
    }

    override fun release() {
        super.release()
        exoPlayer?.removeListener(this)
        exoPlayer?.release()
        exoPlayer = null
    }

    @Deprecated("Player.Listener's combined state callback")
    override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
        if (playbackState == Player.STATE_ENDED) listener?.handleVideoEnded()
    }

    override fun onRenderedFirstFrame() {
        listener?.onRenderedFirstFrame()
    }
}
