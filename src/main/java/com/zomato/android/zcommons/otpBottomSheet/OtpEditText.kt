package com.zomato.android.zcommons.otpBottomSheet

import android.content.Context
import android.text.InputFilter
import android.text.InputType
import androidx.appcompat.widget.AppCompatEditText

/**
 * A numeric input for a one-time password of numItems digits.
 */
class OtpEditText(context: Context, private val numItems: Int) : AppCompatEditText(context) {
    init {
        inputType = InputType.TYPE_CLASS_NUMBER
        filters = arrayOf(InputFilter.LengthFilter(numItems))
    }

    fun getNumItems(): Int = numItems
}
