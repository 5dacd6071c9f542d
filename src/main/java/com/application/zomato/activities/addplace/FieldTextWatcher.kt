/*
 * Reacts to edits in one of six kinds of input field, choosing the screen by kind and casting the
 * target to that screen's type. Only afterTextChanged does any work, so each branch sees the
 * finished text. The branches toggle action labels, enable save and confirm buttons, check
 * verification codes or filter the country list. A target that does not match its kind's type
 * throws ClassCastException on the first edit.
 */
package com.application.zomato.activities.addplace

import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import com.application.zomato.R
import com.application.zomato.user.EditProfileActivity
import com.application.zomato.user.ProfileFieldViewModel
import com.zomato.android.zcommons.legacyViews.editText.ZEditTextFinal
import com.zomato.android.zcommons.otpBottomSheet.BaseOTPBottomSheet
import com.zomato.commons.helpers.KeyboardHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.logging.CrashLogger
import com.zomato.ui.android.activities.personaldetails.BasePersonalDetailsActivity
import com.zomato.ui.android.activities.phoneverification.BasePhoneVerificationFragment
import com.zomato.ui.android.countrychooser.CountryChooserActivity
import com.zomato.ui.android.countrychooser.recyclerview.CountryItemData

// kind selects which screen's input field this watcher serves.
class FieldTextWatcher(val target: Any?, val kind: Int) : TextWatcher {
    private fun beforeAddPlaceTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    private fun beforeProfileNameTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    private fun beforeProfileFieldTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    private fun beforeOtpTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    private fun beforeVerificationCodeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    private fun beforeCountryQueryTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    private fun onAddPlaceTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    private fun onProfileNameTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    private fun onProfileFieldTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    private fun onOtpTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    private fun onVerificationCodeTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
    private fun onCountryQueryTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    /**
     * Both earlier callbacks are empty; edits are handled only once the text has settled.
     */
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
    }

    override fun afterTextChanged(s: Editable?) {
        when (kind) {
            0 -> {
                // Kinds 0, 1, 2 and 4 and the default branch assert that the Editable is non-null;
                // only kind 3 tolerates null.
                val length = s!!.toString().length
                val activity = target as AddPlaceActivity
                // Non-empty text sets the location field's right action to the change label, and
                // clearing the field removes it.
                if (length > 0) {
                    (activity.locationFieldHolder.c as ZEditTextFinal).setRightActionText(
                        ResourceUtils.getString(R.string.change)
                    )
                } else {
                    (activity.locationFieldHolder.c as ZEditTextFinal).setRightActionText("")
                }
            }

            1 -> {
                var value = s!!.toString()
                var that: EditProfileActivity = target as EditProfileActivity

                // Save stays enabled while the name differs from savedName or the photo has
                // changed. Typing the saved name back with no new photo disables it.
                that.isNameChanged = value != that.viewModel.savedName

                that.viewModel.setSaveEnabled(s.toString() != that.viewModel.savedName || that.isPhotoChanged)

            }

            2 -> {
                var length = s!!.toString().trim().length
                var that: ProfileFieldViewModel = target as ProfileFieldViewModel
                // Data binding property ids.
                that.notifyPropertyChanged(427)
                that.notifyPropertyChanged(115)
                // The comparison uses the untrimmed text, so adding a trailing space counts as a
                // change.
                that.setSaveEnabled(s.toString() != that.savedValue)
            }

            3 -> {
                var that: BaseOTPBottomSheet = target as BaseOTPBottomSheet
                val confirmButton = that.confirmButton
                var isEnabled = false
                // Confirm is enabled only when the length equals the OTP box count: with 6 boxes,
                // 5 digits disable it and 6 enable it. Null text also disables it.
                if (s != null && s.length == that.otpEditText.getNumItems()) {
                    isEnabled = true
                }
                confirmButton.setButtonEnabled(isEnabled)
                val button = that.confirmButton
                // The style is taken from the enabled state just set, so look and state stay in
                // step.
                BaseOTPBottomSheet.updateButtonStyle(
                    button,
                    button.isButtonEnabled() == true,
                    "solid",
                    "large",
                    "Submit"
                )
            }

            4 -> {
                val length = s!!.toString().trim().length
                var that: BasePhoneVerificationFragment = target as BasePhoneVerificationFragment
                // Nothing happens until the trimmed length equals codeLength.
                if (length == that.codeLength) {
                    val expectedCode = that.expectedCode
                    // With a non-blank expected code, the untrimmed text is compared ignoring
                    // case. A match records the expected code, notifies the fragment and reports
                    // the verified phone to a host that must be a BasePersonalDetailsActivity.
                    if (expectedCode != null && expectedCode.trim().length > 0) {
                        if (s.toString().equals(that.expectedCode, ignoreCase = true)) {
                            that.enteredCode = that.expectedCode

                            that.onVerificationCodeEntered()
                            (that.hostActivity as BasePersonalDetailsActivity).onPhoneVerified(that.phoneNumber, that.countryId)
                            // A failure while hiding the keyboard is logged and does not undo the
                            // verification.
                            try {
                                KeyboardHelper.hideKeyboard(that.hostActivity)
                            } catch (e2: Exception) {
                                CrashLogger.logException(e2)
                            }
                        } else {
                                // A mismatch only shows a long toast, and enteredCode is left as
                                // it was.
                                that.hostActivity.let {
                                    Toast.makeText(
                                        it,
                                        it.resources
                                            .getString(R.string.ui_kit_incorrect_verification_code),
                                        Toast.LENGTH_LONG
                                    ).show()
                                }
                        }
                    } else {
                        // With no expected code, the trimmed input is stored as entered and
                        // onVerificationCodeEntered runs, but onPhoneVerified is not called.
                        that.enteredCode = s.toString().trim()
                        that.onVerificationCodeEntered()
                        try {
                            KeyboardHelper.hideKeyboard(that.hostActivity)
                        } catch (e3: Exception) {
                            CrashLogger.logException(e3)
                        }
                    }
                }
            }

            else -> {
                var that: CountryChooserActivity = target as CountryChooserActivity
                var countries =
                    that.countryFilter.filter(s!!.toString())
                // The list is shown when the filter returns at least one CountryItemData.
                // Otherwise the no-results text is shown with the query formatted into it.
                if (countries.any { it is CountryItemData }) {
                    that.binding.recyclerView.visibility = View.VISIBLE
                    that.binding.noResultsText.visibility = View.GONE
                } else {
                    val errorMessage = String.format(
                        ResourceUtils.getString(R.string.order_no_matching_results),
                        s.toString()
                    )
                    that.binding.noResultsText.visibility = View.VISIBLE
                    that.binding.noResultsText.text = errorMessage
                    that.binding.recyclerView.visibility = View.GONE
                }
                // The filter runs again for the adapter, which gets the whole result including any
                // non-country items. notifyDataSetChanged then redraws the list.
                that.adapter.setData(that.countryFilter.filter(s.toString()))
                that.adapter.notifyDataSetChanged()
            }
        }
    }

}
