package com.zomato.ui.lib.organisms.snippets.media

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.application.zomato.R
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.VideoAllControlsType1VM

/** The media snippet's video, with its mute button and its time over the seek bar. */
class MediaSnippetType1VideoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var videoVM: VideoAllControlsType1VM? = null

    val muteButton: View
    val seekbarTime: TextView?

    init {
        LayoutInflater.from(context).inflate(R.layout.layout_media_snippet_type1_video, this, true)
        muteButton = requireViewById(R.id.media_video_mute)
        seekbarTime = findViewById(R.id.media_video_seekbar_time)
    }
}
