package com.zomato.android.zcommons.utils

import android.os.SystemClock
import com.library.zomato.jumbo2.Jumbo
import com.zomato.ui.atomiclib.init.AtomicInitializer

/**
 * The glow that draws the eye to a button: how long it lasts, how often it has shown, and the
 * tracking of taps on a glowing button.
 */
object GlowUtils {

    @JvmStatic
    var glowCount: Int = 0

    @JvmStatic
    var glowDuration: Long = 3000L

    /**
     * Whether a glow started at [glowStartTime] (elapsed realtime) still shows.
     */
    @JvmStatic
    fun isGlowActive(glowStartTime: Long): Boolean =
        SystemClock.elapsedRealtime() - glowStartTime < glowDuration

    @JvmStatic
    fun trackEvent(eventName: String, source: String?, text: String?, count: String?, duration: String?) {
        Jumbo.sendEvent(eventName, source, text, count, duration)
    }

    @JvmStatic
    fun handleTap(trackingData: Any?, source: String) {
        AtomicInitializer.provider?.getTrackingProvider()?.trackEvent(trackingData, "tap", mapOf("source" to source))
    }
}
