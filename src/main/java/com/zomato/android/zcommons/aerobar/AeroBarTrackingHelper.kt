package com.zomato.android.zcommons.aerobar

import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder

/**
 * Sends the aerobar's events to the app's tracker.
 */
object AeroBarTrackingHelper {

    /**
     * Sends the event with its non-empty variables joined by "|" as its value.
     */
    @JvmStatic
    fun trackEvent(eventName: String?, var1: String?, var2: String?, var3: String?) {
        if (eventName.isNullOrEmpty()) return
        val value = listOf(var1, var2, var3).filterNot { it.isNullOrEmpty() }.joinToString("|")
        AtomicLibProviderHolder.atomicLibProvider?.trackEvent(eventName, value)
    }

    /**
     * A tap on one part of the bar, such as "Body".
     */
    @JvmStatic
    fun trackTap(aeroBarData: AeroBarData, tapSource: String) {
        trackEvent("aerobar_tapped", aeroBarData.aerobarId, aeroBarData.type, tapSource)
    }

    @JvmStatic
    fun trackClick(aeroBarData: AeroBarData) {
        trackEvent("aerobar_clicked", aeroBarData.aerobarId, aeroBarData.type, null)
    }
}
