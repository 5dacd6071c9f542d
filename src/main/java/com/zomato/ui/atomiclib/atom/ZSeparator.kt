/*
 * A plain view drawn as a horizontal separator, whose height depends on its type unless the parent
 * fixes it exactly. Its colour comes from the background, with DEFAULT_COLOR used when the view
 * has none.
 */
package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.View

/**
 * A thin line between sections.
 */
open class ZSeparator @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    init {
        // A background set in XML takes precedence, and only a view without one gets
        // DEFAULT_COLOR.
        if (background == null) setBackgroundColor(DEFAULT_COLOR)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Type TYPE_LINE is 1dp thick and every other type THICK_DP, with at least 1 pixel. At
        // density 3 that is 3 or 24 pixels.
        val thickness = if (separatorType == TYPE_LINE) 1f else THICK_DP
        val minHeight = (resources.displayMetrics.density * thickness).toInt().coerceAtLeast(1)
        // An exact height from the parent or from XML wins over the type's thickness.
        val height = if (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.EXACTLY) {
            MeasureSpec.getSize(heightMeasureSpec)
        } else {
            minHeight
        }
        // The width is the size the parent passes, whatever the spec's mode.
        setMeasuredDimension(MeasureSpec.getSize(widthMeasureSpec), height)
    }

    private var separatorType: Int = TYPE_LINE

    fun setSeparatorColor(color: Int) {
        setBackgroundColor(color)
    }

    /**
     * [TYPE_LINE] draws a thin line; any other type a thick band.
     */
    fun setZSeparatorType(type: Int) {
        separatorType = type
        // A new type changes the measured height, so the view must be measured again. A colour
        // change needs no new layout.
        requestLayout()
    }

    companion object {
        const val TYPE_LINE = 0
        private const val THICK_DP = 8f
        val DEFAULT_COLOR = Color.parseColor("#E8E8E8")
    }
}
