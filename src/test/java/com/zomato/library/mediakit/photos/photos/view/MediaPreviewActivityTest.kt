/*
 * Robolectric tests for MediaPreviewActivity. The first checks that tapping upload sends a
 * "proceed_gallery_upload" tracking event carrying its source. The second checks that a selected
 * photo reaches the ApiServer's media upload before the activity finishes with RESULT_OK. The
 * third checks that the overlay's visibility follows the view model's overlayData.
 */
package com.zomato.library.mediakit.photos.photos.view

import android.app.Activity
import android.content.Intent
import android.view.View
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.application.zomato.waitFor
import com.library.zomato.jumbo2.Jumbo
import com.zomato.android.zmediakit.photos.photos.MediaUtils
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.ApiServer
import java.io.File
import java.net.URL

@RunWith(RobolectricTestRunner::class)
class MediaPreviewActivityTest {

    @Test
    fun uploadReportsItsSourceToTheApp() {
        ApiServer.start()
        // The event count taken before the tap lets upload() skip events that arrived earlier.
        val before = ApiServer.receivedEvents().size()
        // The restaurant page's photo upload hands its source over as the enum itself.
        val intent = Intent(RuntimeEnvironment.getApplication(), MediaPreviewActivity::class.java)
            .putExtra("source", SelectMediaSource.PHOTO_UPLOAD)
        val activity = Robolectric.buildActivity(MediaPreviewActivity::class.java, intent).setup().get()

        activity.binding.uploadButton.performClick()
        Jumbo.prepare()

        // Events of earlier tests may still arrive: take the upload's own.
        fun upload() = ApiServer.receivedEvents().drop(before).map { it.asJsonObject["payload"].asJsonObject }
            .firstOrNull { it["ename"]?.asString == "proceed_gallery_upload" }
        // The loop polls every 20ms for up to 10 seconds. If no event arrives, upload()!! throws
        // and the test fails.
        val deadline = System.currentTimeMillis() + 10_000
        while (upload() == null && System.currentTimeMillis() < deadline) Thread.sleep(20)
        val payload = upload()!!
        // For the PHOTO_UPLOAD source, the payload's var2 must be "navigation_bar".
        assertEquals("navigation_bar", payload["var2"].asString)
    }

    @Test
    fun uploadSendsEachPhotoThroughTheMediaUploadBeforeReportingOk() {
        ApiServer.start()
        val photo = File(RuntimeEnvironment.getApplication().cacheDir, "dosa.jpg").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        val intent = Intent(RuntimeEnvironment.getApplication(), MediaPreviewActivity::class.java)
            .putExtra("source", SelectMediaSource.PHOTO_UPLOAD).putExtra("res_id", 9)
            .putStringArrayListExtra(MediaUtils.SELECTED_PHOTOS, arrayListOf(photo.path))
        val activity = Robolectric.buildActivity(MediaPreviewActivity::class.java, intent).setup().get()

        activity.binding.uploadButton.performClick()
        waitFor { activity.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
        // The uploaded bytes are read back from the ApiServer under a name built from res id 9 and
        // the file name. They must equal the three bytes written above.
        val uploaded = URL("http://127.0.0.1:${ApiServer.PORT}/chat/media/res_9_dosa.jpg").readBytes()
        assertEquals(listOf<Byte>(1, 2, 3), uploaded.toList())
    }

    @Test
    fun overlayFollowsTheViewModelsOverlayData() {
        // This activity is built with no intent extras and without starting the ApiServer.
        val activity = Robolectric.buildActivity(MediaPreviewActivity::class.java).setup().get()

        // LiveData setValue notifies active observers at once, and the activity is resumed, so
        // visibility can be read without idling.
        activity.viewModel.overlayData.value = NitroOverlayData().apply { overlayType = 1 }
        assertEquals(View.VISIBLE, activity.binding.overlay.visibility)

        // No overlay data hides the overlay again.
        activity.viewModel.overlayData.value = null
        assertEquals(View.GONE, activity.binding.overlay.visibility)
    }
}
