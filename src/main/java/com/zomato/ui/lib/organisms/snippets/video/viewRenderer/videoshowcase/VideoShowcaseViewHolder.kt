package com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zcommons.zStories.ZStoryTouchListener
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM
import kotlin.jvm.internal.Ref

/**
 * A video showcase row; a quick tap (under 200 ms) on it plays or pauses the video.
 */
class VideoShowcaseViewHolder(itemView: View, val videoVM: BaseVideoVM) : RecyclerView.ViewHolder(itemView) {

    init {
        itemView.setOnTouchListener(ZStoryTouchListener(2, Ref.ObjectRef<Long?>(), this))
    }

    fun onVideoTapped() {
        if (videoVM.isPlaying.value == true) videoVM.pause() else videoVM.play()
    }
}
