/*
 * Reports the notification permission answer and notification events to the app's tracking.
 */
package com.zomato.notifications

import com.library.zomato.jumbo2.tables.NotificationTracking

interface NotificationKitTracker {

    fun trackPermissionStatus(granted: Boolean)

    fun track(isEnabled: Boolean, sourceType: NotificationTracking.NotificationEventSourceType)
}
