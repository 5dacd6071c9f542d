package com.zomato.ui.android.activities.phoneverification

import android.app.Activity
import android.os.Bundle
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.application.zomato.R
import com.application.zomato.activities.addplace.FieldTextWatcher

/**
 * Takes the code sent to phoneNumber. Its string arguments: "phone_number", "country_id", "code_length"
 * and, when the app knows the code, "expected_code".
 */
open class BasePhoneVerificationFragment : Fragment() {
    val phoneNumber: String? get() = arguments?.getString("phone_number")
    val countryId: Int get() = arguments?.getString("country_id")?.toIntOrNull() ?: 0
    val codeLength: Int get() = arguments?.getString("code_length")?.toIntOrNull() ?: 0
    val expectedCode: String? get() = arguments?.getString("expected_code")
    var enteredCode: String? = null
    val hostActivity: Activity get() = requireActivity()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        EditText(requireContext()).apply {
            id = R.id.verification_code
            inputType = InputType.TYPE_CLASS_NUMBER
            filters = arrayOf(InputFilter.LengthFilter(codeLength))
            addTextChangedListener(FieldTextWatcher(this@BasePhoneVerificationFragment, 4))
        }

    /** The code is complete: the field takes no more input. */
    fun onVerificationCodeEntered() {
        view?.isEnabled = false
    }
}
