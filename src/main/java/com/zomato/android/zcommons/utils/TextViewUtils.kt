/*
 * TextView helpers. One cuts text longer than 200 characters to its first 200 plus an ellipsis,
 * then appends a tail that is clickable, shown in the theme color and routed to a listener. The
 * other attaches a touch listener.
 */
package com.zomato.android.zcommons.utils

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.method.LinkMovementMethod
import android.widget.TextView
import com.application.zomato.R
import com.application.zomato.npsreview.view.NpsTouchListener
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.gamification.trivia.views.ViewClickRouter

class TextViewUtils {
    companion object {
        @JvmStatic
        fun setTruncatedClickableText(
            textView: TextView,
            text: SpannableStringBuilder,
            clickableText: String,
            tailTextClickListener: ViewClickRouter
        ) {
            val color = ResourceUtils.getColorFromAttr(R.attr.themeColor500)
            // Empty text leaves the view's current text unchanged.
            if (!TextUtils.isEmpty(text)) {
                // For example, 250 characters with a "Read more" tail shows characters 0–199, then
                // "...", then the tail. At exactly 200 characters, or with an empty tail, the text
                // is shown whole.
                if (!TextUtils.isEmpty(clickableText) && text.length > 200) {
                    // LinkMovementMethod is what lets the clickable span receive taps.
                    textView.movementMethod = LinkMovementMethod.getInstance()
                    val tailTextClickableSpan =
                        TailTextClickableSpan(tailTextClickListener, color)
                    val trimmedSpannableString = TextUtils.concat(
                        text.subSequence(0, 200),
                        "..."
                    )
                    val finalSpannableString = BaseCommonLib.appendClickableText(trimmedSpannableString, clickableText, tailTextClickableSpan)
                    textView.text = finalSpannableString
                } else {
                    textView.text = text
                }
            }
        }

        @JvmStatic
        fun attachTouchListener(textView: TextView) {
            textView.setOnTouchListener(NpsTouchListener(textView, 5))
        }
    }
}
