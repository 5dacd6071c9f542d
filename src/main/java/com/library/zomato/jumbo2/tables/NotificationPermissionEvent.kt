package com.library.zomato.jumbo2.tables

/**
 * One request for the notification permission, with the screen that asked for it.
 */
class NotificationPermissionEvent private constructor(
    private val trackingSource: NotificationTracking.NotificationEventSourceType?
) : JumboTable {

    override val tableName: String get() = TABLE_NAME

    class Builder {
        var trackingSource: NotificationTracking.NotificationEventSourceType? = null

        fun build(): NotificationPermissionEvent = NotificationPermissionEvent(trackingSource)
    }

    companion object {
        const val TABLE_NAME = "notification_permission_event"

        @JvmStatic
        fun newBuilder(): Builder = Builder()
    }
}
