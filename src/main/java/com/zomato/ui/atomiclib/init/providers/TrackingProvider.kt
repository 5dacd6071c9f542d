package com.zomato.ui.atomiclib.init.providers

/**
 * Sends the tracking data that UI models carry when they are clicked, shown or otherwise used.
 */
interface TrackingProvider {

    fun trackClick(data: Any?)

    /** A click whose extras, e.g. a new expanded state, go with the data's tracking. */
    fun trackClick(data: Any?, extras: Map<String, Any?>) = trackEvent(data, "click", extras)

    fun trackImpression(data: Any?)

    fun trackEvent(data: Any?, eventName: String? = null, extras: Map<String, Any?>? = null)

    /** A toggle such as a bookmark was tapped. */
    fun trackToggle(data: Any?) = trackEvent(data, "toggle")
}
