/*
 * Robolectric tests of text watchers in five screens: add-place location, profile editing, OTP
 * sheet, phone verification and country search. Each test types into a field and checks what the
 * screen shows right after, idling the looper where the screen's reaction is posted. Screens are
 * started through start, which puts every extra on the intent as a string.
 */
package com.application.zomato.activities.addplace

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.application.zomato.user.EditProfileActivity
import com.zomato.android.zcommons.legacyViews.editText.ZEditTextFinal
import com.zomato.android.zcommons.otpBottomSheet.BaseOTPBottomSheet
import com.zomato.ui.android.activities.personaldetails.BasePersonalDetailsActivity
import com.zomato.ui.android.countrychooser.CountryChooserActivity
import com.zomato.ui.atomiclib.atom.ZButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class FieldTextWatcherTest {

    /**
     * Every extra is put as a String, so a screen that reads one of them as an int sees it only in
     * string form.
     */
    private fun <T : android.app.Activity> start(cls: Class<T>, vararg extras: Pair<String, String>): T =
        Robolectric.buildActivity(cls, Intent(RuntimeEnvironment.getApplication(), cls).apply {
            extras.forEach { putExtra(it.first, it.second) }
        }).setup().get()

    @Test
    fun addPlaceLocationOffersChangeOnlyWhileItHoldsText() {
        val field = start(AddPlaceActivity::class.java).requireViewById<ZEditTextFinal>(R.id.add_place_location)
        field.editText.setText("MG Road")
        assertEquals(View.VISIBLE, field.rightActionTextView.visibility)
        assertEquals("Change", field.rightActionTextView.text.toString())
        // Emptying the field must hide the Change action again.
        field.editText.setText("")
        assertEquals(View.GONE, field.rightActionTextView.visibility)
    }

    @Test
    fun editProfileSaveFollowsTheNameAndEmailEdits() {
        // These extras are the profile's starting values that edits are compared against.
        val activity = start(EditProfileActivity::class.java, "name" to "Asha", "email" to "a@x.in")
        val save = activity.requireViewById<Button>(R.id.edit_profile_save)
        activity.requireViewById<EditText>(R.id.edit_profile_name).setText("Asha K")
        assertTrue(save.isEnabled && activity.isNameChanged)
        // Returning the name to its starting value must disable save again.
        activity.requireViewById<EditText>(R.id.edit_profile_name).setText("Asha")
        assertFalse(save.isEnabled)
        activity.requireViewById<EditText>(R.id.edit_profile_email).setText("a@x.in ")
        assertTrue(save.isEnabled)
    }

    @Test
    fun otpSheetEnablesConfirmOnceTheWholeCodeIsTyped() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The expected code length, 4, is set through the fragment's arguments before it is shown.
        val sheet = BaseOTPBottomSheet().apply { arguments = android.os.Bundle().apply { putInt("otp_length", 4) } }
        sheet.show(activity.supportFragmentManager, "otp")
        // Idled so the dialog's views exist before its fields are used.
        ShadowLooper.idleMainLooper()
        // Three digits are one short of the length of 4, so confirm stays disabled.
        sheet.otpEditText.setText("123")
        assertFalse(sheet.confirmButton.isEnabled)
        sheet.otpEditText.setText("1234")
        assertTrue((sheet.confirmButton as ZButton).isEnabled)
        assertEquals("Submit", sheet.confirmButton.text.toString())
    }

    @Test
    fun phoneCodeIsCheckedAgainstTheExpectedOne() {
        val activity = start(
            BasePersonalDetailsActivity::class.java,
            "phone_number" to "9876543210", "country_id" to "1", "code_length" to "4", "expected_code" to "1234"
        )
        val code = activity.requireViewById<EditText>(R.id.verification_code)
        // A full-length code that differs from expected_code is expected to be rejected with a
        // toast.
        code.setText("1111")
        assertEquals("Incorrect verification code", ShadowToast.getTextOfLatestToast())
        code.setText("1234")
        // Idled because the verified text is expected only after posted work runs.
        ShadowLooper.idleMainLooper()
        // The verified text must combine the phone_number and country_id extras.
        assertEquals("Verified 9876543210 (country 1)", activity.requireViewById<TextView>(R.id.personal_details_phone).text.toString())
    }

    @Test
    fun countrySearchFiltersTheListOrSaysNothingMatches() {
        val activity = start(CountryChooserActivity::class.java)
        // A query that matches no country must hide the list and quote the query in the
        // empty-state text.
        activity.binding.searchEditText.setText("xyz")
        assertEquals(View.GONE, activity.binding.recyclerView.visibility)
        assertEquals("No results for \"xyz\"", activity.binding.noResultsText.text.toString())
        // A query with matches must show the list again with a non-empty adapter.
        activity.binding.searchEditText.setText("Ind")
        assertEquals(View.VISIBLE, activity.binding.recyclerView.visibility)
        assertTrue(activity.adapter.itemCount > 0 && activity.binding.recyclerView.adapter is RecyclerView.Adapter<*>)
    }
}
