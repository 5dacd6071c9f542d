package com.zomato.android.zcommons.otpBottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.application.zomato.R
import com.application.zomato.activities.addplace.FieldTextWatcher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * A sheet asking for a one-time password of the length in the argument "otp_length"; its confirm
 * button is enabled once the whole password is typed.
 */
open class BaseOTPBottomSheet : BottomSheetDialogFragment() {
    lateinit var otpEditText: OtpEditText
    lateinit var confirmButton: ZButton

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        otpEditText = OtpEditText(context, requireArguments().getInt("otp_length")).apply { id = R.id.otp_edit_text }
        confirmButton = ZButton(context).apply { id = R.id.otp_confirm_button }
        updateButtonStyle(confirmButton, false, "solid", "large", "Submit")
        otpEditText.addTextChangedListener(FieldTextWatcher(this, 3))
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(otpEditText)
            addView(confirmButton)
        }
    }

    companion object {
        fun updateButtonStyle(button: ZButton, isEnabled: Boolean, type: String, size: String, text: String) {
            button.setButtonData(ButtonData(text = text, type = type, size = size, isActionDisabled = if (isEnabled) 0 else 1))
        }
    }
}
