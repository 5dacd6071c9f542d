/*
 * An image view whose drawing is clipped to a rounded rectangle, with clipping on only while the
 * radius is positive.
 */
package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import androidx.appcompat.widget.AppCompatImageView

/**
 * An ImageView clipped to rounded corners.
 */
open class ZRoundedImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    var cornerRadius: Float = 0f
        set(value) {
            field = value
            // A radius of 0 or below turns clipping off, so the image draws with square corners.
            clipToOutline = value > 0f
            // Rebuilds the outline so the new radius applies at once, without waiting for a
            // resize.
            invalidateOutline()
        }

    init {
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                // Reads the current radius each time, so the setter only has to invalidate the
                // outline.
                outline.setRoundRect(0, 0, view.width, view.height, cornerRadius)
            }
        }
    }
}
