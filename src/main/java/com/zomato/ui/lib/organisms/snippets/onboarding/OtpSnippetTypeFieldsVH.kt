package com.zomato.ui.lib.organisms.snippets.onboarding

import android.content.Context
import android.util.AttributeSet
import android.widget.EditText
import android.widget.FrameLayout

/**
 * An OTP entry field; a posted task focuses it and asks for the keyboard.
 */
class OtpSnippetTypeFieldsVH @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    var inputField: EditText? = EditText(context).also { addView(it) }
}
