package com.zomato.ui.lib.organisms.snippets.imagetext.v3type34

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.annotation.ColorInt

/**
 * A tooltip box: a bordered, rounded background with a small arrow on its top edge that points at
 * the anchor ("start", "center" or "end"; none when the alignment is null).
 */
class ToolTipBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val arrowSize = resources.displayMetrics.density * 6
    private val arrowPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val arrowPath = Path()
    private var anchorAlignment: String? = null
    private val box = GradientDrawable()

    init {
        setWillNotDraw(false)
    }

    /**
     * Sets the colours and corners: [bottomRadius] on the bottom corners and [topRadius] (none
     * when null) on the top ones.
     */
    fun updateBackground(
        @ColorInt borderColor: Int,
        @ColorInt bgColor: Int,
        bottomRadius: Int,
        topRadius: Int?,
        anchorAlignment: String?
    ) {
        val top = (topRadius ?: 0).toFloat()
        val bottom = bottomRadius.toFloat()
        box.setColor(bgColor)
        box.setStroke(resources.displayMetrics.density.toInt().coerceAtLeast(1), borderColor)
        box.cornerRadii = floatArrayOf(top, top, top, top, bottom, bottom, bottom, bottom)
        arrowPaint.color = bgColor
        this.anchorAlignment = anchorAlignment
        invalidate()
    }

    /**
     * The box is drawn below the arrow's height when there is an arrow; the layout's top padding
     * leaves room for it.
     */
    override fun onDraw(canvas: Canvas) {
        val alignment = anchorAlignment
        box.setBounds(0, if (alignment == null) 0 else arrowSize.toInt(), width, height)
        box.draw(canvas)
        super.onDraw(canvas)
        alignment ?: return
        val x = when (alignment) {
            "start", "left" -> paddingLeft + arrowSize * 2
            "end", "right" -> width - paddingRight - arrowSize * 2
            else -> width / 2f
        }
        arrowPath.reset()
        arrowPath.moveTo(x - arrowSize, arrowSize + 1)
        arrowPath.lineTo(x, 0f)
        arrowPath.lineTo(x + arrowSize, arrowSize + 1)
        arrowPath.close()
        canvas.drawPath(arrowPath, arrowPaint)
    }
}
