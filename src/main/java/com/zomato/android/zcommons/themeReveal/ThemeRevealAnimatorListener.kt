package com.zomato.android.zcommons.themeReveal

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity

/**
 * Closes the theme switch page once the new theme's colour has covered the screen.
 */
class ThemeRevealAnimatorListener(private val activity: ThemeSwitchActivity) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        if (!activity.isFinishing && !activity.isDestroyed) {
            activity.setResult(Activity.RESULT_OK)
            activity.finish()
            @Suppress("DEPRECATION")
            activity.overridePendingTransition(0, android.R.anim.fade_out)
        }
    }
}
