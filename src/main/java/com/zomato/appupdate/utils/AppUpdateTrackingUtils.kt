package com.zomato.appupdate.utils

import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.tables.AppEventTable

/**
 * Logs the in-app update's events through Jumbo.
 */
object AppUpdateTrackingUtils {
    @JvmStatic
    fun track(eventName: String) {
        val builder = AppEventTable.Builder()
        builder.eventName = eventName
        Jumbo.logEvent(builder.build())
    }
}
