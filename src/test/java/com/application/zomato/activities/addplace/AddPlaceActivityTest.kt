/*
 * Checks AddPlaceActivity's yes/no question. Yes shows the extra field; no hides it, empties its
 * input, clears showExtraField and unchecks yes.
 */
package com.application.zomato.activities.addplace

import android.view.View
import android.widget.EditText
import com.application.zomato.R
import com.zomato.ui.android.buttonsNew.ZCheckLabel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AddPlaceActivityTest {

    @Test
    fun answeringYesShowsTheExtraFieldAndNoHidesAndClearsIt() {
        val activity = Robolectric.buildActivity(AddPlaceActivity::class.java).setup().get()
        val field = activity.requireViewById<View>(R.id.add_place_extra_field)
        val input = activity.requireViewById<EditText>(R.id.add_place_extra_input)
        val no = activity.requireViewById<ZCheckLabel>(R.id.add_place_option_no)

        activity.requireViewById<ZCheckLabel>(R.id.add_place_option_yes).performClick()
        assertEquals(View.VISIBLE, field.visibility)
        // Text is typed first so that the no answer can be shown to clear it.
        input.setText("Open till late")

        no.performClick()
        assertEquals(View.GONE, field.visibility)
        // The input must be emptied, not only hidden, once no is chosen.
        assertEquals("", input.text.toString())
        assertFalse(activity.showExtraField)
        assertFalse(activity.requireViewById<ZCheckLabel>(R.id.add_place_option_yes).isChecked)
    }
}
