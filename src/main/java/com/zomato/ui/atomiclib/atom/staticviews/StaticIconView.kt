package com.zomato.ui.atomiclib.atom.staticviews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.glyphForIconCode
import com.zomato.ui.atomiclib.data.IconData

/**
 * An icon-font glyph from [IconData], set once per bind and hidden when the data has no glyph.
 */
open class StaticIconView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : ZIconFontTextView(context, attrs, defStyleAttr) {

    fun setIconData(data: IconData?) {
        val glyph = glyphForIconCode(data?.code)
        text = glyph
        visibility = if (glyph == null) View.GONE else View.VISIBLE
    }
}
