package com.zomato.android.zcommons.utils

import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder

/**
 * The glow that draws the eye to a call to action: it shows until the user taps that action,
 * and again a day after the last tap. A tap soon after a glow began counts as a glow tap.
 */
object GlowAnimationUtils {

    private const val GLOW_WINDOW_MS = 5_000L
    private const val GLOW_AGAIN_AFTER_MS = 24 * 60 * 60 * 1000L

    @JvmStatic
    var glowCount: Int = 0

    @JvmStatic
    var glowTapCount: Int = 0

    @JvmStatic
    fun shouldGlow(key: String): Boolean =
        System.currentTimeMillis() - BasePreferencesManager.getLong(key, 0L) > GLOW_AGAIN_AFTER_MS

    @JvmStatic
    fun onCtaTapped(key: String) {
        if (glowCount > 0) glowTapCount++
    }

    @JvmStatic
    fun isWithinGlowWindow(glowStartTime: Long): Boolean =
        System.currentTimeMillis() - glowStartTime in 0..GLOW_WINDOW_MS

    @JvmStatic
    fun trackGlowEvent(eventName: String, key: String, text: String?, glowCount: String, glowTapCount: String) {
        AtomicLibProviderHolder.atomicLibProvider?.trackEvent(
            eventName,
            listOf(key, text.orEmpty(), glowCount, glowTapCount).joinToString("|")
        )
    }
}
