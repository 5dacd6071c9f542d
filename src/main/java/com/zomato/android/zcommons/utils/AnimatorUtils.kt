package com.zomato.android.zcommons.utils

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 * Shared view animations.
 */
class AnimatorUtils private constructor() {

    /**
     * Shrinks [view] to [scale] and springs it back past 1 by [overshoot] and [settle] before rest.
     */
    fun animateBounce(view: View, duration: Long, scale: Float, overshoot: Float, settle: Float) {
        val values = floatArrayOf(1f, scale, 1f + overshoot, 1f - settle, 1f)
        AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(view, View.SCALE_X, *values),
                ObjectAnimator.ofFloat(view, View.SCALE_Y, *values)
            )
            this.duration = duration
            start()
        }
    }

    companion object {
        private val instance = AnimatorUtils()

        @JvmStatic
        fun getInstance(): AnimatorUtils = instance
    }
}
