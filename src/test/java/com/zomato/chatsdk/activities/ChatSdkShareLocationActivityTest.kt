/*
 * Opens the share-location screen for conversation "conv-1", grants fine location and taps the
 * my-location button. It then waits until a log entry under the tag "Jumbo" carries an
 * ApiException from the location-settings check.
 */
package com.zomato.chatsdk.activities

import android.Manifest
import android.content.Intent
import android.view.View
import com.application.zomato.R
import com.application.zomato.waitFor
import com.google.android.gms.common.api.ApiException
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog

@RunWith(RobolectricTestRunner::class)
class ChatSdkShareLocationActivityTest {

    @Test
    fun myLocationChecksTheLocationSettingsWhoseFailureReachesX() {
        val intent = Intent(RuntimeEnvironment.getApplication(), ChatSdkShareLocationActivity::class.java)
            .putExtra(ChatSdkShareLocationActivity.EXTRA_CONVERSATION_ID, "conv-1")
        val activity = Robolectric.buildActivity(ChatSdkShareLocationActivity::class.java, intent).setup().get()
        // The permission is granted after setup but before the click, so the tap goes on to the
        // settings check instead of a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)

        activity.requireViewById<View>(R.id.share_location_my_location).performClick()

        // The device has no Play services, so the check fails without a resolution and x tracks it.
        waitFor { ShadowLog.getLogsForTag("Jumbo").any { it.throwable is ApiException } }
    }
}
