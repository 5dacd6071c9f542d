package com.library.zomato.jumbo2.tables

/**
 * One row of the app's notification events: what happened, from which screen, and whether
 * notifications were allowed.
 */
class NotificationTracking(
    val eventName: EventName,
    val sourceType: NotificationEventSourceType,
    val isPermissionGranted: Boolean
) {

    enum class EventName {
        EVENT_NAME_PERMISSION_REQUEST
    }

    enum class NotificationEventSourceType {
        TYPE_UNSPECIFIED,
        NOTIFICATION_PERMISSION_CRYSTAL_SCREEN
    }
}
