/*
 * Holds a content view with a shine view stacked above it, plus the colors and animator for a
 * sweep. GradientAnimationListener resets the shine when an animator ends. Nothing here starts the
 * sweep: the caller must show shineView, store the animator in shineAnimator and attach the
 * listener.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3type6

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

/**
 * A card whose content a shine sweeps across, in [gradientColors].
 */
class ImageTextV3Type6View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    val contentView: View = View(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
    /**
     * Added after contentView, so FrameLayout draws it on top. It stays GONE until a sweep shows
     * it.
     */
    val shineView: View = View(context).also {
        it.visibility = View.GONE
        addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
    }
    var gradientColors: IntArray = intArrayOf(0x00FFFFFF, 0x66FFFFFF, 0x00FFFFFF)
    var shineAnimator: ObjectAnimator? = null
}

/**
 * Hides the shine and drops the animator when the sweep ends.
 */
class GradientAnimationListener(private val view: ImageTextV3Type6View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // onAnimationEnd also runs after cancel(), so a cancelled sweep hides the shine as well.
        view.shineView.visibility = View.GONE
        view.shineAnimator = null
    }
}
