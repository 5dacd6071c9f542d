package com.zomato.ui.lib.atom

import android.animation.Animator
import android.animation.AnimatorListenerAdapter

/**
 * Ends an unlock: once the button has shrunk it no longer takes a slide.
 */
class UnlockAnimatorListener(val button: ZUnlockButton) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        button.isEnabled = false
    }
}
