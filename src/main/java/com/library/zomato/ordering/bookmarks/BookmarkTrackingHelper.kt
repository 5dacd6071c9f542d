package com.library.zomato.ordering.bookmarks

import com.library.zomato.ordering.uikit.UiKitTracker

/**
 * Tracks the bookmark pages' taps.
 */
object BookmarkTrackingHelper {

    @JvmStatic
    fun trackClick(actionData: Any?) {
        UiKitTracker.trackEvent(actionData, "bookmark_click", null, null, "bookmarks")
    }
}
