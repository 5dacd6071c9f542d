package com.library.zomato.ordering.utils

import com.library.zomato.commonskit.commons.CleverTapTracker

/**
 * Builds the ordering kit's tracking events.
 */
object TrackerHelper {

    @JvmStatic
    fun buildEvent(eventName: String): CleverTapTracker.Event = CleverTapTracker.Event(eventName)
}
