package com.application.zomato.npsreview.view

import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView

/**
 * Shared touch listener; [kind] selects which handling runs on [target].
 */
class NpsTouchListener(val target: Any, val kind: Int) : View.OnTouchListener {

    override fun onTouch(view: View, event: MotionEvent): Boolean {
        when (kind) {
            5 -> {
                // A tap on a clickable span of the text runs the span; other touches go on to the view.
                val textView = target as TextView
                val text = textView.text as? Spanned ?: return false
                val layout = textView.layout ?: return false
                val x = event.x.toInt() - textView.totalPaddingLeft + textView.scrollX
                val y = event.y.toInt() - textView.totalPaddingTop + textView.scrollY
                val offset = layout.getOffsetForHorizontal(layout.getLineForVertical(y), x.toFloat())
                val span = text.getSpans(offset, offset, ClickableSpan::class.java).firstOrNull() ?: return false
                if (event.action == MotionEvent.ACTION_UP) span.onClick(textView)
                return true
            }
            else -> return false
        }
    }
}
