/*
 * Checks that a click through KindedListener with kind 23 makes FeedbackRepository fetch the
 * feedback for review r-3 from the local ApiServer, then reads the title text out of the JSON
 * object held in feedbackLD once its status reaches SUCCESS.
 */
package com.zomato.reviewsFeed.feedback.repo

import android.provider.Settings
import com.application.zomato.waitFor
import com.library.zomato.ordering.newRestaurant.view.KindedListener
import com.zomato.commons.network.Resource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class FeedbackRepositoryTest {

    @Test
    fun aTapLoadsTheReviewsFeedbackFromTheApi() {
        ApiServer.start()
        // A fixed ANDROID_ID is written into the Robolectric secure settings before the repository
        // is built, so any code reading the device id sees a known value.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        val repo = FeedbackRepository("r-3", CoroutineScope(Dispatchers.Main))

        KindedListener(repo, 23).onClick(null)
        // The fetch completes asynchronously, so waitFor polls until the LiveData holds a SUCCESS
        // resource; asserting at once would see a null or non-success value.
        waitFor { repo.feedbackLD.value?.status == Resource.Status.SUCCESS }
        assertEquals("Feedback on review r-3", repo.feedbackLD.value?.data?.getAsJsonObject("title")?.get("text")?.asString)
    }
}
