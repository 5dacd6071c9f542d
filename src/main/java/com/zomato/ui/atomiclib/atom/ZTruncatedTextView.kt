package com.zomato.ui.atomiclib.atom

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ContextActivityUtils

/**
 * A text view that shortens a long text to its first len characters followed by ellipsize.
 */
class ZTruncatedTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : ZTextView(context, attrs, defStyleAttr) {

    /**
     * Styles the view from data, then shows placeTxt (or, when it is empty, the data's text) cut
     * to len characters. For example "quarterly-report" with len 10 shows "quarterly-...".
     */
    fun setTruncatedText(
        data: ZTextData?,
        maxLines: Int,
        ellipsize: String,
        len: Int,
        placeTxt: String,
        @ColorRes textColor: Int
    ) {
        ContextActivityUtils.setTextData(this, data)
        val fullText = placeTxt.ifEmpty { data?.text.orEmpty() }
        text = if (fullText.length > len) fullText.take(len) + ellipsize else fullText
        this.maxLines = maxLines
        if (textColor != 0) setTextColor(ContextCompat.getColor(context, textColor))
        visibility = if (fullText.isEmpty()) GONE else VISIBLE
    }
}
