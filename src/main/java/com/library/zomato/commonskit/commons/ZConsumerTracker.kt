package com.library.zomato.commonskit.commons

import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder

/**
 * Consumer events that have no tracking data of their own.
 */
object ZConsumerTracker {

    /** Tracks a tap on the location prompt's button at [buttonIndex] for a prompt of [type]. */
    @JvmStatic
    fun trackLocationPromptAction(buttonIndex: Int, type: String) {
        AtomicLibProviderHolder.atomicLibProvider?.trackEvent("location_prompt_action_$buttonIndex", type)
    }
}
