package com.daldelia.blinkitanalytics.events.core

/**
 * One analytics event: its name and the properties sent with it.
 */
data class AnalyticsEvent2(
    val eventName: String,
    val properties: Map<String, Any?>,
)
