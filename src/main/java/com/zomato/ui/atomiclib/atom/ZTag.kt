/*
 * A centred, padded text label on a rounded background. setTagData hides the tag when it has no
 * text, or sets its text and colour. The colour and the corner radius are stored separately, and
 * each setter rebuilds the background from both, so they can be set in either order.
 */
package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.Gravity
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils

/**
 * A small label on a coloured, rounded background.
 */
open class ZTag @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : ZTextView(context, attrs, defStyleAttr) {

    /**
     * Kept so that either setter can rebuild the background with both the colour and the radius.
     */
    private var cornerRadiusPx = 0f
    private var backgroundColor = Color.TRANSPARENT

    init {
        gravity = Gravity.CENTER
        // 4dp of vertical padding and 8dp of horizontal padding, for example 12 and 24 pixels at
        // density 3.
        val padding = (resources.displayMetrics.density * 4).toInt()
        setPadding(padding * 2, padding, padding * 2, padding)
    }

    fun setTagData(data: TagData?) {
        // Null data, a null tagText or empty text hides the tag and leaves its text and background
        // as they were.
        if (data?.tagText?.text.isNullOrEmpty()) {
            visibility = GONE
            return
        }
        visibility = VISIBLE
        ContextActivityUtils.setTextData(this, ZTextData.create(TAG_TEXT_TYPE, data?.tagText))
        setBackgroundColorOrGradient(data)
    }

    fun setCornerRadius(radiusDp: Int) {
        // The radius is given in dp and converted to pixels here: 4dp at density 2.5 gives 10
        // pixels.
        cornerRadiusPx = radiusDp * resources.displayMetrics.density
        applyBackground()
    }

    fun setBackgroundColorOrGradient(data: TagData?) {
        // A null or unresolved colour gives a transparent background, not the previous colour.
        backgroundColor = ContextActivityUtils.getColorFromData(context, data?.tagColorData) ?: Color.TRANSPARENT
        applyBackground()
    }

    private fun applyBackground() {
        // A new drawable is built on each call, so the change never touches a drawable held
        // elsewhere.
        background = GradientDrawable().apply {
            setColor(backgroundColor)
            cornerRadius = cornerRadiusPx
        }
    }

    private companion object {
        const val TAG_TEXT_TYPE = 22
    }
}
