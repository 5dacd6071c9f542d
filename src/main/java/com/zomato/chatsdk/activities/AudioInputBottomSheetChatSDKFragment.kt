/*
 * Inflates the voice note sheet and sends a tap on the microphone through a
 * DispatchingClickListener bound to this fragment. It also keeps references to the play/pause
 * icon, the recording animation, the timer and the play/pause layout for other code to drive.
 * These references are only filled in onViewCreated, so they are null before the view exists.
 */
package com.zomato.chatsdk.activities

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.application.zomato.R
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.android.zcommons.referralScratchCard.view.DispatchingClickListener

/**
 * The chat's voice note sheet; a tap on its microphone is handed to [audioInteraction].
 */
class AudioInputBottomSheetChatSDKFragment : BottomSheetDialogFragment() {

    interface AudioInteraction {
        fun onAudioInputClicked()
    }

    var audioInteraction: AudioInteraction? = null
    var playPauseIcon: TextView? = null
    var recordingAnimationView: View? = null
    var recordingTimerView: View? = null
    var playPauseButtonLayout: View? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_audio_input_bottom_sheet, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // requireViewById throws if the layout has no microphone, while the views below are looked
        // up with findViewById and may stay null.
        view.requireViewById<View>(R.id.audio_input_mic).setOnClickListener(DispatchingClickListener(this, 11))
        playPauseIcon = view.findViewById(R.id.audio_input_play_pause_icon)
        recordingAnimationView = view.findViewById(R.id.audio_input_recording_animation)
        recordingTimerView = view.findViewById(R.id.audio_input_recording_timer)
        playPauseButtonLayout = view.findViewById(R.id.audio_input_play_pause)
    }
}
