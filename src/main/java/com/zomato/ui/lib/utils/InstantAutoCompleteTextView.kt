package com.zomato.ui.lib.utils

import android.content.Context
import android.util.AttributeSet

/**
 * A text field whose suggestions a posted task opens once it is attached to a window.
 */
class InstantAutoCompleteTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : android.widget.AutoCompleteTextView(context, attrs) {
    companion object {
        fun runPostedTask(target: InstantAutoCompleteTextView) {
            if (target.windowToken != null && target.adapter != null) target.showDropDown()
        }
    }
}
