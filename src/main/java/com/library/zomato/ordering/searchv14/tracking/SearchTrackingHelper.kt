/*
 * Reports a tapped recommended search through UiKitTracker as a recommended_search_click event,
 * with its trigger source as an extra and "search" as the source.
 */
package com.library.zomato.ordering.searchv14.tracking

import com.library.zomato.ordering.uikit.UiKitTracker
import com.zomato.ui.atomiclib.uitracking.TrackingData

/**
 * Tracks the taps on the search page's suggestions.
 */
object SearchTrackingHelper {

    @JvmStatic
    fun trackRecommendedSearchClick(triggerSource: String?, trackingData: TrackingData?) {
        UiKitTracker.trackEvent(trackingData, "recommended_search_click", mapOf("trigger_source" to triggerSource), null, "search")
    }
}
