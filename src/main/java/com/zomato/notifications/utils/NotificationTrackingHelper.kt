/*
 * Builds a tracking row from the given event, the source held by the app's tracker and the current
 * notification setting, and sends it to Jumbo's notification_tracking table as JSON.
 */
package com.zomato.notifications.utils

import androidx.core.app.NotificationManagerCompat
import com.google.common.base.a_2
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.NotificationTracking
import com.zomato.notifications.NotificationHelper
import com.application.zomato.app.notifications.NotificationKitTrackerImpl
import org.json.JSONObject

/**
 * Records a notification event with the screen that asked and whether notifications are on.
 */
object NotificationTrackingHelper {

    const val TABLE_NAME = "notification_tracking"

    @JvmStatic
    fun track(eventName: NotificationTracking.EventName) {
        // Only the app's NotificationKitTrackerImpl carries a source; a missing tracker or another
        // implementation gives TYPE_UNSPECIFIED.
        val source = (NotificationHelper.getTracker() as? NotificationKitTrackerImpl)?.trackingSource
            ?: NotificationTracking.NotificationEventSourceType.TYPE_UNSPECIFIED
        // When a_2.j is null the event records notifications as off.
        val granted = a_2.j?.let { NotificationManagerCompat.from(it).areNotificationsEnabled() } ?: false
        val row = NotificationTracking(eventName, source, granted)
        // Enum constant names are sent as strings, so renaming a constant changes the logged
        // value.
        Jumbo.sendEvent(
            TABLE_NAME, null,
            JSONObject()
                .put("event_name", row.eventName.name)
                .put("source_type", row.sourceType.name)
                .put("is_permission_granted", row.isPermissionGranted)
        )
    }
}
