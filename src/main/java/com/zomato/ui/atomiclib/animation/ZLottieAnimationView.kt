package com.zomato.ui.atomiclib.animation

import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView standing in for a Lottie view (no Lottie library here): it keeps Lottie's playback
 * API and plays its progress as an alpha reveal of its drawable.
 */
open class ZLottieAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val animator = ValueAnimator.ofFloat(0f, 1f).apply {
        duration = DEFAULT_DURATION_MS
        interpolator = LinearInterpolator()
        addUpdateListener { applyProgress(it.animatedValue as Float) }
    }

    private var progress = 0f

    fun setProgress(progress: Float) {
        applyProgress(progress.coerceIn(0f, 1f))
        animator.setCurrentFraction(this.progress)
    }

    fun setFrame(frame: Int) {
        setProgress(frame.toFloat() / MAX_FRAME)
    }

    fun addAnimatorListener(listener: Animator.AnimatorListener) {
        animator.addListener(listener)
    }

    fun removeAllAnimatorListeners() {
        animator.removeAllListeners()
    }

    fun playAnimation() {
        animator.start()
    }

    fun cancelAnimation() {
        animator.cancel()
    }

    fun isAnimating(): Boolean = animator.isRunning

    private fun applyProgress(value: Float) {
        progress = value
        imageAlpha = (value * 255).toInt()
    }

    override fun onDetachedFromWindow() {
        animator.cancel()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val DEFAULT_DURATION_MS = 1000L
        const val MAX_FRAME = 60f
    }
}
