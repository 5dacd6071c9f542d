/*
 * Hands each draw to its provider, sized by this view's height.
 */
package com.zomato.ui.atomiclib.data.overflowindicator

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/**
 * A story-style pager indicator drawn by its [indicatorProvider].
 */
class AnimatedDotDashPagerIndicator @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * The provider holds no reference to this view, so after changing its count, selected or
     * progress, call invalidate() to redraw.
     */
    var indicatorProvider: DotDashIndicatorProvider? = DotDashIndicatorProvider()
    var bgColor: Int? = null
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A height of 8 gives 8-pixel dots and gaps and a 32-pixel dash.
        indicatorProvider?.draw(canvas, height, paint, Color.WHITE, 0x66FFFFFF)
    }
}
