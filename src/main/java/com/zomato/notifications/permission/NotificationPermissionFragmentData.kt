/*
 * Display data for the permission sheet; Serializable because it travels in the fragment's
 * arguments bundle.
 */
package com.zomato.notifications.permission

import com.library.zomato.jumbo2.tables.NotificationTracking
import java.io.Serializable

data class NotificationPermissionFragmentData(
    val title: String?,
    val sourceType: NotificationTracking.NotificationEventSourceType
) : Serializable
