/*
 * Draws only the left part of its image. The clip runs to progress times width and is saved and
 * restored around the normal draw.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type18

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image revealed from left to right up to [progress] (0 to 1).
 */
class ProgressiveImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    /**
     * Values outside 0 to 1 are clamped when drawing. Setting this does not redraw the view, so
     * callers must invalidate it.
     */
    var progress: Float = 1f

    override fun onDraw(canvas: Canvas) {
        val save = canvas.save()
        // With width 200 and progress 0.25, the clip ends at x = 50.
        canvas.clipRect(0f, 0f, width * progress.coerceIn(0f, 1f), height.toFloat())
        super.onDraw(canvas)
        canvas.restoreToCount(save)
    }
}
