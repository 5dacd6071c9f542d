/*
 * Inflates a video card layout into itself, keeps references to its player and control views, and
 * hides the player's built-in controller so only the layout's own controls act. The play/pause and
 * mute buttons do nothing until setupVideoVMInteraction attaches their listeners. Those listeners
 * call the view model, not the player. Play state is read back from the view model's player on
 * each tap. Mute state is kept only in this view.
 */
package com.zomato.ui.lib.organisms.snippets.media

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.media3.ui.PlayerView
import com.application.zomato.R

/**
 * A rounded card that shows a video on [playerView], with play/pause and mute controls that act
 * on [videoVM], and its time over the seek bar.
 */
class MediaSnippetType1VideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {

    var videoVM: MediaSnippetType1VideoVM? = null
    var data: MediaSnippetType1VideoData? = null

    val playerView: PlayerView
    val pausePlayRewindForward: View
    val leftBottomControlsContainer: View
    val muteButton: View
    val seekbarTime: TextView?
    private var muted = false

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_media_snippet_type1_video, this, true)
        playerView = findViewById(R.id.media_video_player_view)
        pausePlayRewindForward = findViewById(R.id.media_video_play_pause)
        leftBottomControlsContainer = findViewById(R.id.media_video_bottom_controls)
        muteButton = findViewById(R.id.media_video_mute)
        seekbarTime = findViewById(R.id.media_video_seekbar_time)
        // Turning off PlayerView's built-in controller keeps it from drawing or handling touches
        // over the custom controls.
        playerView.useController = false
    }

    /**
     * No view model or no player yields null, and null == true is false, so this reports not
     * playing.
     */
    fun isPlaying(): Boolean = videoVM?.exoPlayer?.isPlaying == true

    /** The controls act on [vm] from now on. */
    fun setupVideoVMInteraction(vm: MediaSnippetType1VideoVM) {
        videoVM = vm
        // The player is checked at tap time, so a tap always flips whatever state it is in now,
        // even after playback changed elsewhere.
        pausePlayRewindForward.setOnClickListener { if (isPlaying()) videoVM?.pause() else videoVM?.play() }
        muteButton.setOnClickListener {
            // muted starts false and only changes here, so it counts taps rather than reading the
            // player; the first tap sends true.
            muted = !muted
            videoVM?.setMuted(muted)
        }
    }
}
