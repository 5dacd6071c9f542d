/*
 * Sends a tag's tap to UiKitTracker with the universal id and z_uid as extras, and with no
 * restaurant id or source.
 */
package com.library.zomato.ordering.searchv14.tracking

import com.library.zomato.ordering.uikit.UiKitTracker
import com.zomato.ui.atomiclib.data.TagData

/**
 * Tracks the search and home lists' taps.
 */
object SearchTracker {

    fun trackTagClick(tag: TagData, universalId: String?, zUid: String?) {
        UiKitTracker.trackEvent(tag, "tap", mapOf("universal_id" to universalId, "z_uid" to zUid), null, null)
    }
}
