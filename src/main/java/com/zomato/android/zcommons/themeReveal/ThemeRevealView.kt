package com.zomato.android.zcommons.themeReveal

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import kotlin.math.hypot
import kotlin.math.max

/**
 * Covers the screen with the new theme's colour in a circle that grows from a point.
 */
class ThemeRevealView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var revealAnimator: ValueAnimator? = null
        private set

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var centerX = 0f
    private var centerY = 0f
    private var radius = 0f

    /**
     * Builds the animator that grows the circle from (centerX, centerY) until it reaches the
     * farthest corner. Call it once the view is laid out.
     */
    fun setUpReveal(color: Int, centerX: Float, centerY: Float, durationMs: Long) {
        paint.color = color
        this.centerX = centerX
        this.centerY = centerY
        radius = 0f
        val endRadius = hypot(max(centerX, width - centerX), max(centerY, height - centerY))
        revealAnimator?.cancel()
        revealAnimator = ValueAnimator.ofFloat(0f, endRadius).apply {
            duration = durationMs
            interpolator = AccelerateDecelerateInterpolator()
            addUpdateListener {
                radius = it.animatedValue as Float
                invalidate()
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (radius > 0f) {
            canvas.drawCircle(centerX, centerY, radius, paint)
        }
    }

    override fun onDetachedFromWindow() {
        revealAnimator?.cancel()
        super.onDetachedFromWindow()
    }
}
