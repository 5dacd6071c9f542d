package com.zomato.android.zcommons.legacyViews.editText

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

/**
 * An input row: the edit text, with an action text at its right end that hides while it is empty.
 */
class ZEditTextFinal @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val editText = EditText(context)
    val rightActionTextView = TextView(context)

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        addView(editText, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(rightActionTextView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        setRightActionText("")
    }

    fun setRightActionText(text: String?) {
        rightActionTextView.text = text
        rightActionTextView.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }
}
