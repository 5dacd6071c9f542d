/*
 * Checks the promo entry page for restaurant 4. An unknown code must be refused with the server's
 * message shown as the input's error, leaving the page open. A valid code must then finish the
 * page with RESULT_OK and the code in the result intent.
 */
package com.library.zomato.ordering.newpromos.view

import android.app.Activity
import android.content.Intent
import android.provider.Settings
import android.view.ViewGroup
import android.widget.Button
import com.application.zomato.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class PromoActivityTest {

    @Test
    fun anUnknownCodeIsRefusedWithTheAnswersMessageAndTheMenusCodeGoesBackToTheCart() {
        ApiServer.start()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val intent = Intent(RuntimeEnvironment.getApplication(), PromoActivity::class.java).putExtra("res_id", "4")
        val activity = Robolectric.buildActivity(PromoActivity::class.java, intent).setup().get()
        // The apply button is found by position, as the second child of the content root's first
        // child, so changing the layout's child order breaks this lookup.
        val apply = (activity.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup).getChildAt(1) as Button

        activity.promoInput.setText("SAVE40")
        apply.performClick()
        // The refusal arrives asynchronously, so the test waits for the error to be set.
        waitFor { activity.promoInput.error != null }
        assertEquals("SAVE40 is not a code of Restaurant 4", activity.promoInput.error.toString())
        assertFalse(activity.isFinishing)

        // The same page is reused after the refusal, so a refused attempt must not block a second
        // try.
        activity.promoInput.setText("SAVE4")
        apply.performClick()
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The result carries the accepted code under EXTRA_PROMO_CODE for the caller to read.
        assertEquals("SAVE4", shadowOf(activity).resultIntent.getStringExtra(PromoActivity.EXTRA_PROMO_CODE))
    }
}
