package com.zomato.android.zcommons.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

/**
 * The clickable tail of a cut text ("read more"), drawn in [color] and handing taps to [listener].
 */
class TailTextClickableSpan(private val listener: View.OnClickListener, private val color: Int) : ClickableSpan() {

    override fun onClick(widget: View) {
        listener.onClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = color
        ds.isUnderlineText = false
    }
}
