package com.zomato.ui.lib.organisms.snippets.imagetext.v2type44

import android.animation.ValueAnimator
import com.application.zomato.login.AnimationUpdateDispatcher
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * An image on the left that shrinks to give its room to the texts on the right; the texts take
 * their own colours once the right side is wide enough ([colorChangeThreshold]).
 */
class ZV2ImageTextSnippetType44 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var currentData: V2ImageTextSnippetDataType44? = null
    var rightContainer: View? = null
    var titleView: TextView? = null
    var subtitleView: TextView? = null
    var subtitle2View: TextView? = null
    val fullWidth: Int
        get() = width
    val colorChangeThreshold: Int
        get() = width / 2

    companion object {
        /** Once laid out, the right container grows from nothing to the full width in 500 ms. */
        fun updateAfterLayout(view: ZV2ImageTextSnippetType44) {
            ValueAnimator.ofInt(view.fullWidth, 0).apply {
                duration = 500L
                addUpdateListener(AnimationUpdateDispatcher(view, 20))
                start()
            }
        }
    }
}

data class V2ImageTextSnippetDataType44(
    val titleData: TextData? = null,
    val subtitleData: TextData? = null,
    val subtitle2Data: TextData? = null
)
