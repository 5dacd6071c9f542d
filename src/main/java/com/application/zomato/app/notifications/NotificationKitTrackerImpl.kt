/*
 * Sends notification permission events through Jumbo and links each permission answer to the
 * source of the last prompt.
 */
package com.application.zomato.app.notifications

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.NotificationTracking
import com.zomato.notifications.NotificationKitTracker
import org.json.JSONObject

/**
 * The app's notification tracker: it remembers the screen that last asked for notifications and
 * records each answer through Jumbo.
 */
class NotificationKitTrackerImpl : NotificationKitTracker {

    /**
     * Set by each prompt. It stays null until a prompt has been tracked, and then an empty
     * source_type is sent.
     */
    var trackingSource: NotificationTracking.NotificationEventSourceType? = null

    /**
     * For example, after a prompt from source X, a granted answer sends granted true with X's name
     * as source_type.
     */
    override fun trackPermissionStatus(granted: Boolean) {
        Jumbo.sendEvent(
            "notification_permission_status", null,
            JSONObject().put("granted", granted).put("source_type", trackingSource?.name.orEmpty())
        )
    }

    override fun track(isEnabled: Boolean, sourceType: NotificationTracking.NotificationEventSourceType) {
        trackingSource = sourceType
        Jumbo.sendEvent(
            "notification_permission_prompt", null,
            JSONObject().put("enabled", isEnabled).put("source_type", sourceType.name)
        )
    }
}
