package com.zomato.ui.lib.organisms.snippets.floatingwidget

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.utils.ContextActivityUtils

/**
 * A floating pill: once laid out, its corners are rounded to half its height.
 */
class FloatingPillView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var bgColor: Int = Color.WHITE

    companion object {
        fun updateAfterLayout(view: FloatingPillView) {
            ContextActivityUtils.setRoundedBackground(view.height / 2f, view.bgColor, view)
        }
    }
}
