package com.library.zomato.jumbo2.tables

/**
 * One row of the app's OTP login metrics.
 */
class OTPLoginMetrics {

    enum class EventName {
        EVENT_OTP_SKIP_IMPRESSION
    }
}
