package com.zomato.android.zcommons.utils

/**
 * Names of the commons kit's debug events.
 */
enum class ZCommonsDebugEventsEventName {
    FONT_SCALE_FACTOR
}
