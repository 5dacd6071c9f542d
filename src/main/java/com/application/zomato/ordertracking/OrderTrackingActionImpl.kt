package com.application.zomato.ordertracking

import com.zomato.notifications.NotificationKitTracker

/**
 * The app's order tracking hooks: the tracker that order tracking's notification permission
 * answers go to.
 */
object OrderTrackingActionImpl {
    @JvmStatic
    var notificationKitTracker: NotificationKitTracker? = null
}
