/*
 * Inflates one controls layout into this frame and looks up the mute, play/pause, replay and
 * full-screen views by id. The view model is only held in a Java-visible field for other code to
 * read; nothing here binds it to the buttons or sets click handlers.
 */
package com.zomato.ui.lib.organisms.snippets.videoSnippets

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.R
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM

/** A video's controls (mute, play/pause, replay and full screen), as its [videoVM] shows them. */
class ZVideoSelectiveControlsType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Starts null and is neither read nor changed in this class.
     */
    @JvmField
    var videoVM: VideoAllControlsType1VM? = null

    /**
     * Nullable because findViewById returns null when the inflated layout has no view with that
     * id.
     */
    @JvmField
    val muteButton: View?

    @JvmField
    val playPauseButton: View?

    @JvmField
    val replayButton: View?

    @JvmField
    val fullScreenButton: View?

    init {
        // Passing true attaches the inflated views under this frame, which the four lookups below
        // need, so the inflate must run first.
        LayoutInflater.from(context).inflate(R.layout.layout_video_selective_controls_type1, this, true)
        muteButton = findViewById(R.id.video_controls_mute)
        playPauseButton = findViewById(R.id.video_controls_play_pause)
        replayButton = findViewById(R.id.video_controls_replay)
        fullScreenButton = findViewById(R.id.video_controls_full_screen)
    }
}
