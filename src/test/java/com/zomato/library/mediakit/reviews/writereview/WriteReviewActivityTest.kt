/*
 * Robolectric tests for WriteReviewActivity, with the ApiServer and a device ANDROID_ID set up
 * before each test. rateAndSubmit fills the rating bar and text field, then taps submit. In the
 * first test, a review deeplink sent through DeepLinkRouter opens the form, and submitting it
 * posts the rating and text and closes it. In the second test, a form opened without a restaurant
 * is refused: it shows a failure toast, stays open and keeps submit enabled.
 */
package com.zomato.library.mediakit.reviews.writereview

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.widget.Button
import android.widget.EditText
import android.widget.RatingBar
import com.application.zomato.R
import com.application.zomato.routers.DeepLinkRouter
import com.application.zomato.waitFor
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class WriteReviewActivityTest {

    @Before
    fun startApi() {
        ApiServer.start()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    private fun WriteReviewActivity.rateAndSubmit(stars: Float, text: String) {
        requireViewById<RatingBar>(R.id.write_review_rating).rating = stars
        requireViewById<EditText>(R.id.write_review_text).setText(text)
        requireViewById<Button>(R.id.write_review_submit).performClick()
    }

    @Test
    fun theLinksReviewIsPostedAndTheFormCloses() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("zomato://review/42"))
        val router = Robolectric.buildActivity(DeepLinkRouter::class.java, link).setup().get()
        // Idling the main looper lets the router start its next activity, and that intent is then
        // used to build the form.
        shadowOf(Looper.getMainLooper()).idle()
        val form = Robolectric.buildActivity(WriteReviewActivity::class.java, shadowOf(router).nextStartedActivity).setup().get()

        form.rateAndSubmit(4f, "Crisp dosa")
        waitFor { form.isFinishing }
        // last() picks the latest review for res_id "42", so reviews from other tests do not
        // interfere, and it throws if none arrived.
        val review = ApiServer.receivedReviews().map { it.asJsonObject }.last { it["res_id"].asString == "42" }
        // The 4f rating must be sent as the string "4".
        assertEquals(listOf("4", "Crisp dosa"), listOf(review["rating"].asString, review["review_text"].asString))
    }

    @Test
    fun aRefusedReviewKeepsTheFormAndSaysSo() {
        // A form without a restaurant is refused by the API.
        val form = Robolectric.buildActivity(WriteReviewActivity::class.java).setup().get()

        form.rateAndSubmit(3f, "No restaurant")
        waitFor { ShadowToast.getTextOfLatestToast() != null }
        // The failure toast is checked only after waiting for any toast to appear.
        assertEquals(form.getString(R.string.features_write_review_failed), ShadowToast.getTextOfLatestToast())
        assertFalse(form.isFinishing)
        // Submit must be enabled again after the refusal.
        assertTrue(form.requireViewById<Button>(R.id.write_review_submit).isEnabled)
    }
}
