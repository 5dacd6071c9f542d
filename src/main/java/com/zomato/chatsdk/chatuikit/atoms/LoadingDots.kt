/*
 * Builds three grey oval dots in a row, and while attached runs one infinite ValueAnimator whose
 * updates go to an AnimationUpdateDispatcher built with this view and 10. The delay lists give
 * each dot's start, end and recovery times on that animator's timeline. Detaching cancels the
 * animator, so no animation outlives the window.
 */
package com.zomato.chatsdk.chatuikit.atoms

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import com.application.zomato.login.AnimationUpdateDispatcher
import com.zomato.ui.atomiclib.utils.ContextActivityUtils

/**
 * The chat's typing indicator: a row of dots that bounce one after another, then rest, in a loop.
 */
class LoadingDots @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val numberOfDots = 3
    val bounceHeight = ContextActivityUtils.dpToPx(4, context)
    val initialDelay = 0
    val animationDuration = 300
    var dotViews: List<View>? = null
    // Each dot starts a third of a bounce after the one before it.
    val startDelays: List<Int>? = List(numberOfDots) { initialDelay + it * animationDuration / 3 }
    /**
     * With 300 ms bounces the starts are 0, 100 and 200, so the ends are 300, 400 and 500, and the
     * recoveries are 600, 700 and 800.
     */
    val endDelays: List<Int>? = startDelays?.map { it + animationDuration }
    val recoveryDelays: List<Int>? = endDelays?.map { it + animationDuration }
    private var animator: ValueAnimator? = null

    init {
        orientation = HORIZONTAL
        val size = ContextActivityUtils.dpToPx(6, context)
        dotViews = List(numberOfDots) {
            View(context).apply {
                background = GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(0xFF9E9E9E.toInt())
                }
                addView(this, LayoutParams(size, size).apply { marginEnd = size / 2 })
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // One cycle runs to the last recovery and then rests for one bounce: 800 + 300 = 1100,
        // used as both the end value and the duration in ms.
        val loop = (recoveryDelays?.lastOrNull() ?: animationDuration) + animationDuration
        animator = ValueAnimator.ofInt(0, loop).apply {
            duration = loop.toLong()
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener(AnimationUpdateDispatcher(this@LoadingDots, 10))
            start()
        }
    }

    override fun onDetachedFromWindow() {
        animator?.cancel()
        super.onDetachedFromWindow()
    }
}
