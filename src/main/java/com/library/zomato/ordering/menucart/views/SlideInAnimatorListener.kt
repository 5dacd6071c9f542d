package com.library.zomato.ordering.menucart.views

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import android.widget.FrameLayout

/**
 * Shows [layout] as it starts sliding in, and hides it once it has slid out.
 */
class SlideInAnimatorListener(private val layout: FrameLayout, private val slideIn: Boolean) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        if (slideIn) layout.visibility = View.VISIBLE
    }

    override fun onAnimationEnd(animation: Animator) {
        if (!slideIn) layout.visibility = View.GONE
    }
}
