/*
 * Builds the sheet in code, with a numeric password field above a confirm button, and reads its
 * sheet data and action source from the fragment arguments. The button starts disabled through
 * updateButtonStyle. Text changes go to a FieldTextWatcher and button taps to a
 * CartClickDispatcher, and both are handed this sheet. OtpActionCallback reaches into otpEditText
 * and confirmButton, so it can only run after onCreateView has set them.
 */
package com.zomato.android.zcommons.otpBottomSheet

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.application.zomato.R
import com.application.zomato.activities.addplace.FieldTextWatcher
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.menucart.rv.viewholders.cart.CartClickDispatcher
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.data.button.ButtonData
import java.io.Serializable

/**
 * A sheet asking for a one-time password of the length in the argument "otp_length"; its confirm
 * button is enabled once the whole password is typed.
 */
open class BaseOTPBottomSheet : BottomSheetDialogFragment() {
    /**
     * lateinit: set only in onCreateView, so reading it (or confirmButton) before then throws.
     */
    lateinit var otpEditText: OtpEditText
    lateinit var confirmButton: ZButton
    var sheetData: OtpSheetData? = null
    var actionSource: String? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        // Null when the argument is absent or is not an OtpSheetData.
        sheetData = arguments?.getSerializable(ARG_SHEET_DATA) as? OtpSheetData
        actionSource = arguments?.getString(ARG_ACTION_SOURCE)
        // requireArguments throws when the sheet was created without an arguments bundle; the
        // password length comes from the "otp_length" key.
        otpEditText = OtpEditText(context, requireArguments().getInt("otp_length")).apply { id = R.id.otp_edit_text }
        confirmButton = ZButton(context).apply { id = R.id.otp_confirm_button }
        // isEnabled false maps to isActionDisabled 1, so the button starts disabled.
        updateButtonStyle(confirmButton, false, "solid", "large", "Submit")
        otpEditText.addTextChangedListener(FieldTextWatcher(this, 3))
        confirmButton.setOnClickListener(CartClickDispatcher(this, OTP_CONFIRM_CLICK))
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(otpEditText)
            addView(confirmButton)
        }
    }

    data class OtpSheetData(
        @SerializedName("bottom_button")
        val bottomButton: BottomButton? = null,
        @SerializedName("post_params")
        val postParams: String? = null
    ) : Serializable

    data class BottomButton(
        @SerializedName("button")
        val buttonData: ButtonData? = null
    ) : Serializable

    companion object {
        const val ARG_SHEET_DATA = "sheet_data"
        const val ARG_ACTION_SOURCE = "action_source"
        /** CartClickDispatcher's kind for the confirm tap (any kind past its listed ones). */
        const val OTP_CONFIRM_CLICK = 29

        /**
         * Builds fresh ButtonData each time, so any earlier data on the button is replaced;
         * isEnabled true gives isActionDisabled 0 and false gives 1.
         */
        fun updateButtonStyle(button: ZButton, isEnabled: Boolean, type: String, size: String, text: String) {
            button.setButtonData(ButtonData(text = text, type = type, size = size, isActionDisabled = if (isEnabled) 0 else 1))
        }
    }
}
