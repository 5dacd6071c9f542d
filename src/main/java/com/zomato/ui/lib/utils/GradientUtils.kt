package com.zomato.ui.lib.utils

import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.annotation.ColorInt
import com.zomato.ui.atomiclib.data.GradientColorData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils

/**
 * Paints the view with the data's gradient in [orientation] with [cornerRadii] (four x,y pairs);
 * colours that do not resolve become [defaultColor]. A stroke of [strokeWidth] px takes the first
 * colour.
 */
fun View.applyGradient(
    gradientColorData: GradientColorData?,
    cornerRadii: FloatArray,
    orientation: GradientDrawable.Orientation,
    @ColorInt defaultColor: Int,
    strokeWidth: Int,
) {
    val colors = gradientColorData?.colors.orEmpty().map {
        ContextActivityUtils.getColorFromData(context, it) ?: defaultColor
    }
    val drawable = GradientDrawable()
    drawable.orientation = orientation
    when (colors.size) {
        0 -> drawable.setColor(defaultColor)
        1 -> drawable.setColor(colors[0])
        else -> drawable.colors = colors.toIntArray()
    }
    drawable.cornerRadii = cornerRadii
    if (strokeWidth > 0) drawable.setStroke(strokeWidth, colors.firstOrNull() ?: defaultColor)
    background = drawable
}
