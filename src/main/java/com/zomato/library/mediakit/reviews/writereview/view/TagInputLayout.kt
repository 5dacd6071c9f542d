/*
 * Inflates the tag input layout into this frame and attaches a focus listener to its inner text
 * field, deferring the focus work to a posted task.
 */
package com.zomato.library.mediakit.reviews.writereview.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.application.zomato.R
import com.google.android.exoplayer2.audio.RunnableTask
import com.google.android.material.textfield.TextInputLayout

/**
 * The review's tag input: the keyboard opens while its field has the focus.
 */
class TagInputLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val inputField: TextInputLayout?

    init {
        inflate(context, R.layout.layout_tag_input, this)
        inputField = findViewById(R.id.tag_input_field)
        // Both lookups are null-safe, so a layout without the field or its edit text gets no
        // listener; post runs the task after the current focus callback returns, with the focus
        // state captured then.
        inputField?.editText?.setOnFocusChangeListener { _, hasFocus -> post(RunnableTask(5, hasFocus, this)) }
    }
}
