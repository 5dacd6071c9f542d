package com.zomato.android.zcommons.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan

/**
 * Text helpers shared by the commons kit.
 */
object BaseCommonLib {

    /**
     * [text], a space, then [clickableText] carrying [span].
     */
    @JvmStatic
    fun appendClickableText(text: CharSequence, clickableText: String, span: ClickableSpan): CharSequence =
        SpannableStringBuilder(text).append(" ").append(clickableText, span, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}
