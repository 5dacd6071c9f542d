package com.zomato.ui.lib.organisms.snippets.crystal.videosnippet

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.lib.organisms.snippets.video.baseViewModels.BaseVideoVM

/**
 * A video card; its posted task starts the video once the card is laid out.
 */
class CrystalVideoSnippetType1 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    var videoVM: BaseVideoVM? = null

    companion object {
        fun runPostedTask(target: CrystalVideoSnippetType1) {
            target.videoVM?.play()
        }
    }
}
