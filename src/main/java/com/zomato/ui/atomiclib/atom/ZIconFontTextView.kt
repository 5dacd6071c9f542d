package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView

/**
 * Shows one icon-font glyph, given as its hexadecimal code point.
 */
open class ZIconFontTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    init {
        gravity = Gravity.CENTER
        includeFontPadding = false
    }
}

/** The glyph for an icon code such as "e824", or null when the code is not a hex code point. */
internal fun glyphForIconCode(code: String?): String? {
    val codePoint = code?.trim()?.removePrefix("\\u")?.toIntOrNull(16) ?: return null
    if (!Character.isValidCodePoint(codePoint)) return null
    return String(Character.toChars(codePoint))
}
