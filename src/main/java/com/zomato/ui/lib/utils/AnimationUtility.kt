package com.zomato.ui.lib.utils

import android.view.View

/**
 * Shared view animations.
 */
object AnimationUtility {

    private const val ANIMATE_IN_DURATION_MS = 300L

    /**
     * Fades and scales a view up to its full size.
     */
    fun animateIn(view: View) {
        view.alpha = 0f
        view.scaleX = 0.8f
        view.scaleY = 0.8f
        view.animate().alpha(1f).scaleX(1f).scaleY(1f).setDuration(ANIMATE_IN_DURATION_MS).start()
    }
}
