/*
 * Draws a track that fills the frame, with a progress view over it that starts at width 0. The
 * companion task sets that width from progressData as a share of maxProgress. It needs the track's
 * measured width, so it only gives a non-zero bar after layout.
 */
package com.zomato.ui.lib.snippets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.application.zomato.R
import com.zomato.ui.atomiclib.data.ColorData

/**
 * A horizontal bar: [progressView] fills [trackView] up to the progress, out of [maxProgress].
 */
class LinearProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    val trackView: View = View(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
    val progressView: View = View(context).also { addView(it, LayoutParams(0, LayoutParams.MATCH_PARENT)) }
    val maxProgress: Int = 100
    var progressData: LinearProgressBarData? = null
    /**
     * Read from a dimension resource, so it is already in pixels.
     */
    val defaultCornerRadius: Float = resources.getDimension(R.dimen.sushi_corner_radius_large)

    companion object {
        /** Sizes the progress bar to the data's share of the measured track. */
        fun runPostedTask(target: LinearProgressBar) {
            // Out-of-range values are clamped, e.g. 150 becomes 100 and -5 becomes 0, and null
            // data counts as 0.
            val progress = (target.progressData?.progress ?: 0).coerceIn(0, target.maxProgress)
            // Multiplying before dividing keeps integer precision. For example, a 300 px track at
            // 40 gives 300 × 40 / 100 = 120 px. Before layout the track width is 0, so the result
            // is 0.
            target.progressView.layoutParams.width = target.trackView.width * progress / target.maxProgress
            // Changing the width field alone does not resize the view; requestLayout makes it take
            // effect.
            target.progressView.requestLayout()
        }
    }
}

/**
 * progress is mutable so callers can update it before the next sizing pass; this file reads no
 * other field.
 */
data class LinearProgressBarData(
    val progressColors: List<ColorData?>? = null,
    val cornerRadius: Int? = null,
    var progress: Int = 0
)
