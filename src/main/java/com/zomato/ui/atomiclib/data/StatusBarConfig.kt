package com.zomato.ui.atomiclib.data

import androidx.annotation.ColorRes

/**
 * How a screen wants the status bar: drawn over its content or not, with dark or light icons, on
 * the given colour.
 */
data class StatusBarConfig(
    val drawBehindStatusBar: Boolean,
    val statusBarColorType: StatusBarColorType,
    @ColorRes val statusBarColorRes: Int
) {
    /**
     * DARK asks for dark icons (on a light or clear bar), LIGHT for light icons.
     */
    enum class StatusBarColorType {
        DARK,
        LIGHT
    }
}
