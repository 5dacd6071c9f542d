package com.zomato.ui.lib.organisms.snippets.video.utils

/**
 * Whether videos play with sound, for the whole app.
 */
object VideoPreferences {
    private var soundEnabled: Boolean = true

    @JvmStatic
    fun isSoundEnabled(): Boolean = soundEnabled

    @JvmStatic
    fun setSoundEnabled(enabled: Boolean) {
        soundEnabled = enabled
    }
}
