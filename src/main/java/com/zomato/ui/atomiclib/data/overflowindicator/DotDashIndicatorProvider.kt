package com.zomato.ui.atomiclib.data.overflowindicator

import android.graphics.Canvas
import android.graphics.Paint

/**
 * Draws a pager indicator as dots with a dash at the selected page; the dash fills from left to
 * right as [animationProgress] goes from 0 to 1 (the time the page stays shown).
 */
class DotDashIndicatorProvider(var count: Int = 0, var selected: Int = 0) {

    var animationProgress: Float = 0f

    fun draw(canvas: Canvas, height: Int, paint: Paint, fillColor: Int, trackColor: Int) {
        val dot = height.toFloat()
        val dash = dot * 4
        var x = 0f
        for (i in 0 until count) {
            val width = if (i == selected) dash else dot
            paint.color = trackColor
            canvas.drawRoundRect(x, 0f, x + width, dot, dot / 2, dot / 2, paint)
            if (i == selected) {
                paint.color = fillColor
                canvas.drawRoundRect(x, 0f, x + width * animationProgress, dot, dot / 2, dot / 2, paint)
            }
            x += width + dot
        }
    }
}
