package com.zomato.ui.atomiclib.data

import androidx.annotation.ColorInt

/**
 * Design-system colour tokens, each with its light and dark theme value.
 */
enum class ColorToken(@ColorInt val lightColor: Int, @ColorInt val darkColor: Int) {
    COLOR_BACKGROUND_PRIMARY(0xFFFFFFFF.toInt(), 0xFF121212.toInt()),
    COLOR_BACKGROUND_SECONDARY(0xFFF4F6FB.toInt(), 0xFF1C1C1C.toInt()),
    COLOR_BASE_BLACK(0xFF000000.toInt(), 0xFF000000.toInt()),
    COLOR_BASE_RED_500(0xFFEF4F5F.toInt(), 0xFFEF4F5F.toInt()),
    COLOR_BASE_RED_600(0xFFE03546.toInt(), 0xFFE03546.toInt()),
    COLOR_BASE_TRANSPARENT(0x00000000, 0x00000000),
    COLOR_BORDER_INTENSE(0xFFB5B5B5.toInt(), 0xFF5C5C5C.toInt()),
    COLOR_BORDER_MODERATE(0xFFE8E8E8.toInt(), 0xFF363636.toInt()),
    COLOR_DISH_RATING_BACKGROUND(0xFFFFF7E5.toInt(), 0xFF2E2614.toInt()),
    COLOR_DISH_RATING_BORDER(0xFFFFE3A6.toInt(), 0xFF5C4A1F.toInt()),
    COLOR_DISH_RATING_ICON(0xFFF3B516.toInt(), 0xFFF3B516.toInt()),
    COLOR_ICON_DEFAULT(0xFF1C1C1C.toInt(), 0xFFF2F2F2.toInt()),
    COLOR_SURFACE_BRAND(0xFFEF4F5F.toInt(), 0xFFE03546.toInt()),
    COLOR_SURFACE_PRIMARY(0xFFFFFFFF.toInt(), 0xFF1C1C1C.toInt()),
}
