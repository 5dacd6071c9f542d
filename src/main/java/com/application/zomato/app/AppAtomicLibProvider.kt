/*
 * Implements both UI-library provider interfaces in one object. Tracking goes to Jumbo through a
 * nested tracking provider, and errors and breadcrumbs go to the log. Image URLs get size query
 * parameters, and click actions go to the app's action-item helper. It keeps no state beyond its
 * log tag.
 */
package com.application.zomato.app

import android.app.Activity
import android.net.Uri
import android.util.Log
import com.library.zomato.jumbo2.Jumbo
import com.zomato.library.locations.search.recyclerview.AtomicLibProvider
import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.uitracking.ButtonData2
import com.zomato.library.locations.search.recyclerview.UiLibProvider
import com.zomato.commons.logging.AppLogger
import org.json.JSONObject

/**
 * What the app gives the UI libraries: tracking through Jumbo, error logging, sized image URLs and
 * click actions through the app's action handling.
 */
object AppAtomicLibProvider : AtomicLibProvider, UiLibProvider {

    private const val TAG = "AtomicLib"

    /**
     * Sends each tracking row that a tapped, shown or used UI model carries to its Jumbo table.
     */
    private object JumboTrackingProvider : TrackingProvider {

        /**
         * Taps, impressions and named events all funnel into track with an event name. Taps can
         * still be dropped below when the model turns click tracking off.
         */
        override fun trackClick(data: Any?) = track(data, "tap", null)

        override fun trackImpression(data: Any?) = track(data, "impression", null)

        /**
         * A null event name is sent as "event".
         */
        override fun trackEvent(data: Any?, eventName: String?, extras: Map<String, Any?>?) = track(data, eventName ?: "event", extras)

        private fun track(data: Any?, eventName: String, extras: Map<String, Any?>?) {
            // Only ButtonData2 models carry tracking rows; any other data, or null, sends nothing.
            val tracked = data as? ButtonData2 ?: return
            if (eventName == "tap" && tracked.disableClickTracking()) return
            // Sends one Jumbo event per tracking row, and a null list sends nothing. A row without
            // a table name is skipped while the rest still go, because return@forEach only ends
            // that row.
            tracked.trackingDataList?.forEach { row ->
                val payload = JSONObject().put("event_name", eventName).put("common_payload", row.commonPayload.orEmpty())
                // Extras are added as strings, and null values go in as null, which JSONObject.put
                // treats as removing the key. For example, mapOf("pos" to 3) adds "pos":"3".
                extras?.forEach { (key, value) -> payload.put(key, value?.toString()) }
                Jumbo.sendEvent(row.tableName ?: return@forEach, null, payload)
            }
        }
    }

    /**
     * Every caller gets the same nested tracking object.
     */
    override fun getTrackingProvider(): TrackingProvider = JumboTrackingProvider

    override fun trackEvent(eventName: String, value: String?) {
        Jumbo.sendEvent(eventName, null, null, value, null)
    }

    override fun logException(e: Throwable) {
        Jumbo.handleException(e)
    }

    override fun logError(message: String) {
        Log.e(TAG, message)
    }

    override fun getResizedImageUrl(url: String?, dimension: SimpleImageDimension): String? {
        // A null or blank URL, or a width or height of zero or less, returns the URL unchanged.
        if (url.isNullOrBlank() || dimension.width <= 0 || dimension.height <= 0) return url
        // Appends the size after any existing query parameters. For example, a URL ending img.png
        // with a 200 by 100 dimension ends img.png?width=200&height=100.
        return Uri.parse(url).buildUpon()
            .appendQueryParameter("width", dimension.width.toString())
            .appendQueryParameter("height", dimension.height.toString())
            .build().toString()
    }

    /** A stacked gallery loads one item first and the rest as its stack animates in. */
    override fun shouldPreloadStackedItems(): Boolean = false

    override fun logBreadcrumb(event: String, vararg values: String) {
        // Joins the values with commas, so ("open", "a", "b") logs "open: a, b" and no values logs
        // "open: ".
        AppLogger.log("$event: ${values.joinToString()}")
    }

    override fun resolveClickAction(activity: Activity, clickAction: ActionItemData?) {
        ActionItemHelper.handleActionItem(activity, clickAction, null)
    }
}
