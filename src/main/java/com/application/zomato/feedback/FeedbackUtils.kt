package com.application.zomato.feedback

/**
 * Helpers of the feedback screen.
 */
object FeedbackUtils {

    /**
     * The fields of the diagnostics log that goes with feedback.
     */
    class LogString {

        class Builder {
            var appVersion: String? = null
            var selectedCity: String? = null
            var selectedEntity: String? = null
            var geoCity: String? = null
            var geoEntity: String? = null
            var location: String? = null
            var userId: String? = null
            var userAgent: String? = null
            var deviceInfo: String? = null
            var identifier: String? = null
            var connection: String? = null
        }
    }
}
