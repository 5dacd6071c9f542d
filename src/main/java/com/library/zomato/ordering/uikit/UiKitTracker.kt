package com.library.zomato.ordering.uikit

import com.library.zomato.jumbo2.Jumbo
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.ui.atomiclib.init.providers.TrackingProvider

/**
 * Tracks the ordering screens' UI events through the app's tracking provider.
 */
object UiKitTracker {

    /**
     * The app's provider; until the app sets one, events go straight to Jumbo.
     */
    @JvmStatic
    val trackingProvider: TrackingProvider
        get() = AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider() ?: JumboTrackingProvider

    /**
     * Tracks [eventName] (e.g. "tap") on the UI model [data], adding the restaurant and source
     * when they are known.
     */
    @JvmStatic
    fun trackEvent(data: Any?, eventName: String, extras: Map<String, Any?>?, resId: String?, source: String?) {
        data ?: return
        val all = HashMap<String, Any?>()
        extras?.let { all.putAll(it) }
        resId?.let { all["res_id"] = it }
        source?.let { all["source"] = it }
        trackingProvider.trackEvent(data, eventName, all.takeIf { it.isNotEmpty() })
    }

    private object JumboTrackingProvider : TrackingProvider {

        override fun trackClick(data: Any?) {
            trackEvent(data, "tap", null)
        }

        override fun trackImpression(data: Any?) {
            trackEvent(data, "impression", null)
        }

        override fun trackEvent(data: Any?, eventName: String?, extras: Map<String, Any?>?) {
            data ?: return
            Jumbo.sendEvent(
                "ui_kit_" + (eventName ?: "event"),
                data.javaClass.simpleName,
                extras?.get("source")?.toString(),
                extras?.get("res_id")?.toString(),
                eventName
            )
        }
    }
}
