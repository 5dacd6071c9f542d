/*
 * Both methods hand their data to UiKitTracker.trackEvent with the same two nulls and the same
 * "bookmarks" source, so the two kinds of tap differ only in the event name they send.
 */
package com.library.zomato.ordering.bookmarks

import com.library.zomato.ordering.uikit.UiKitTracker
import com.zomato.ui.atomiclib.data.button.ButtonData

/**
 * Tracks the bookmark pages' taps.
 */
object BookmarkTrackingHelper {

    @JvmStatic
    fun trackClick(actionData: Any?) {
        UiKitTracker.trackEvent(actionData, "bookmark_click", null, null, "bookmarks")
    }

    @JvmStatic
    fun trackButtonClick(buttonData: ButtonData) {
        UiKitTracker.trackEvent(buttonData, "bookmark_button_click", null, null, "bookmarks")
    }
}
