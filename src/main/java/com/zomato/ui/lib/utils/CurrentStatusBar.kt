package com.zomato.ui.lib.utils

/**
 * The style of the status bar's icons: DARK icons over a light bar, LIGHT icons over a dark bar.
 */
enum class CurrentStatusBar {
    DARK,
    LIGHT
}
