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

    /**
     * Fades a view out, then takes it out of the layout.
     */
    fun hide(view: View) {
        view.animate().alpha(0f).setDuration(ANIMATE_IN_DURATION_MS).withEndAction {
            view.visibility = View.GONE
            view.alpha = 1f
        }.start()
    }
}
