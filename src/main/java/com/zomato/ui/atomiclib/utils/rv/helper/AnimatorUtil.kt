/*
 * Builds Animators without starting them. The entry animator slides a view up from a fixed offset
 * while fading it in, and the fade animator moves alpha between 0 and 1 in one direction.
 */
package com.zomato.ui.atomiclib.utils.rv.helper

import android.animation.Animator
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View
import android.view.animation.DecelerateInterpolator

/**
 * Builds the small view animations used when content enters or fades.
 */
object AnimatorUtil {

    private const val ENTRY_OFFSET_DP = 24f

    fun createEntryAnimator(view: View, duration: Long): Animator {
        // The 24 dp offset is scaled by screen density, so at density 3 the view starts 72 px
        // below its place.
        val offset = ENTRY_OFFSET_DP * view.resources.displayMetrics.density
        val slide = ObjectAnimator.ofFloat(view, View.TRANSLATION_Y, offset, 0f)
        val fade = ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)
        return AnimatorSet().apply {
            playTogether(slide, fade)
            this.duration = duration
            interpolator = DecelerateInterpolator()
        }
    }

    /**
     * Each direction sets its start alpha explicitly, so the view jumps to it when the animator
     * starts.
     */
    fun getFadeAnimator(view: View, fadeIn: Boolean, duration: Long = 300L): Animator {
        val animator = if (fadeIn) {
            ObjectAnimator.ofFloat(view, View.ALPHA, 0f, 1f)
        } else {
            ObjectAnimator.ofFloat(view, View.ALPHA, 1f, 0f)
        }
        animator.duration = duration
        return animator
    }
}
