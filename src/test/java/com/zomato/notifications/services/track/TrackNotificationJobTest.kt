/*
 * Robolectric tests for TrackNotificationJob, run as a job service. run creates the service,
 * passes JobParameters with the given extras, asserts that onStartJob returns true, and waits
 * until the job reports finished. setUp registers a LocalBroadcastManager receiver for
 * "intent-filter-notification-count" that collects every broadcast in counts. A clicked track
 * carrying a notification id should finish without rescheduling and send one count broadcast. A
 * track without a notification id should ask to be rescheduled and send none.
 */
package com.zomato.notifications.services.track

import android.app.job.JobParameters
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.PersistableBundle
import androidx.localbroadcastmanager.content.LocalBroadcastManager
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
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class TrackNotificationJobTest {

    /**
     * JUnit creates a new test instance for each test, so each test's receiver fills a list that
     * starts empty.
     */
    private val counts = mutableListOf<Intent>()

    @Before
    fun setUp() {
        ApiServer.start()
        val app = RuntimeEnvironment.getApplication()
        android.provider.Settings.Secure.putString(app.contentResolver, "android_id", "device-1")
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) { counts.add(intent) }
        }, IntentFilter("intent-filter-notification-count"))
    }

    private fun run(extras: PersistableBundle): TrackNotificationJob {
        val job = Robolectric.buildService(TrackNotificationJob::class.java).create().get()
        // The job id is 7, and only the extras bundle carries data for the job.
        val params = JobParameters(null, null, 7, extras, null, null, 0, false, false, false, null, null, null)
        // onStartJob returning true means the work continues after the return, so the test waits
        // for jobFinished below.
        assertTrue(job.onStartJob(params))
        waitFor { shadowOf(job).isJobFinished }
        return job
    }

    @Test
    fun aClickedTrackWithExtrasFinishesAndRefreshesTheCount() {
        val job = run(PersistableBundle().apply {
            putString("notification_id", "n-1")
            putString("action", TrackAction.ACTION_CLICKED.action)
            putPersistableBundle("extras", PersistableBundle().apply { putString("source", "push") })
        })
        assertFalse(shadowOf(job).isRescheduleNeeded)
        // The count broadcast may arrive after the job finishes, so the test waits for it.
        waitFor { counts.size == 1 }
    }

    @Test
    fun aRefusedTrackAsksToRescheduleAndSendsNoCount() {
        val job = run(PersistableBundle().apply { putString("action", TrackAction.ACTION_CLICKED.action) })
        assertTrue(shadowOf(job).isRescheduleNeeded)
        // This is checked right after the job finished, with no wait for late broadcasts.
        assertEquals(0, counts.size)
    }
}
