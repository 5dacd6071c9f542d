/*
 * Checks that the rating picked in a rating popup is sent with the API call of the popup's button.
 * The test starts ApiServer, sets ANDROID_ID and opens HomeActivity. It then resolves a
 * rating_popup action whose button carries an api_call_on_tap action for reviews/write with
 * res_id=77. After setting the popup's RatingBar to 3 and pressing the positive button, it expects
 * ApiServer to receive a review for res_id 77 with rating "3".
 */
package com.zomato.android.zcommons.rating

import android.app.AlertDialog
import android.provider.Settings
import android.view.ViewGroup
import android.widget.RatingBar
import androidx.core.view.descendants
import com.application.zomato.tabbed.home.HomeActivity
import com.application.zomato.waitFor
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class RatingPopupHelperTest {

    @Test
    fun theChosenRatingGoesWithTheButtonsApiCall() {
        ApiServer.start()
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val activity = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val rate = ActionItemData("api_call_on_tap", ApiCallActionData("reviews/write", "res_id=77"))
        ActionItemResolver.resolve(ActionItemData("rating_popup", RatingPopupData(button = ButtonData(text = "Rate", clickAction = rate))), activity)
        ShadowLooper.idleMainLooper()

        // The newest AlertDialog is the popup; its RatingBar is found by walking the decor view's
        // descendants and taking the first one.
        val popup = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        (popup.window!!.decorView as ViewGroup).descendants.filterIsInstance<RatingBar>().first().rating = 3f
        popup.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The call finishes asynchronously, so the test polls until a review for res_id 77 has
        // arrived. It then reads the last matching review, whose rating is compared as a string.
        waitFor { ApiServer.receivedReviews().any { it.asJsonObject["res_id"].asString == "77" } }
        val review = ApiServer.receivedReviews().map { it.asJsonObject }.last { it["res_id"].asString == "77" }
        assertEquals("3", review["rating"].asString)
    }
}
