package com.zomato.android.zcommons.otpBottomSheet

import com.zomato.ui.atomiclib.data.action.ApiCallActionResponse
import com.zomato.ui.atomiclib.data.action.ApiCallListener
import okhttp3.Request

/**
 * Follows the OTP sheet's verification call: the confirm button is off while it runs, the sheet
 * closes when it succeeds, and a failure clears the code for another try.
 */
class OtpActionCallback(val sheet: BaseOTPBottomSheet, val kind: Int) : ApiCallListener {

    override fun onStarted() {
        sheet.confirmButton.isEnabled = false
    }

    override fun onSuccess(response: ApiCallActionResponse?) {
        sheet.dismissAllowingStateLoss()
    }

    override fun onFailure(response: ApiCallActionResponse?, request: Request?) {
        sheet.otpEditText.text?.clear()
        sheet.confirmButton.isEnabled = true
    }
}
