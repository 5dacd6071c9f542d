/*
 * Contract the host app implements for the atomic UI library. It covers tracking, error logging,
 * image URL resizing, click action handling and a stacked-gallery preload switch. Code reaches it
 * through AtomicLibProviderHolder.
 */
package com.zomato.library.locations.search.recyclerview

import android.app.Activity
import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.providers.TrackingProvider

interface AtomicLibProvider {

    fun getTrackingProvider(): TrackingProvider

    /**
     * value defaults to null, so callers may track an event by its name alone.
     */
    fun trackEvent(eventName: String, value: String? = null)

    fun logException(e: Throwable)

    fun logError(message: String)

    fun getResizedImageUrl(url: String?, dimension: SimpleImageDimension): String?

    fun resolveClickAction(activity: Activity, clickAction: ActionItemData?)

    /** Whether a stacked gallery loads all its items before its stack animation runs. */
    fun shouldPreloadStackedItems(): Boolean
}
