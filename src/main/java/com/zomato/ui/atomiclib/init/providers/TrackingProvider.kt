package com.zomato.ui.atomiclib.init.providers

/**
 * Sends the tracking data that UI models carry when they are clicked, shown or otherwise used.
 */
interface TrackingProvider {

    fun trackClick(data: Any?)

    fun trackImpression(data: Any?)

    fun trackEvent(data: Any?, eventName: String? = null, extras: Map<String, Any?>? = null)

    /** A toggle such as a bookmark was tapped. */
    fun trackToggle(data: Any?) = trackEvent(data, "toggle")
}
