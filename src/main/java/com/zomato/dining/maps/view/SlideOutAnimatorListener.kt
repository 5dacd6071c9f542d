package com.zomato.dining.maps.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View

/**
 * Hides the map hint once it has slid out.
 */
class SlideOutAnimatorListener(private val fragment: DiningMapsFragment) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        fragment.hintTextView?.visibility = View.GONE
        fragment.hintBackgroundView?.visibility = View.GONE
    }
}
