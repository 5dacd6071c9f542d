/*
 * Resolves colors either through a theme attribute or directly from a color resource id.
 */
package com.zomato.sushilib.utils.theme

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat

/**
 * Reads colors from a context's theme and resources.
 */
object ThemeUtils {

    fun getThemeAttrColor(@AttrRes attr: Int, context: Context): Int {
        val typedValue = TypedValue()
        // An attribute missing from the theme yields transparent, which callers cannot tell apart
        // from a theme that sets transparent.
        if (!context.theme.resolveAttribute(attr, typedValue, true)) return Color.TRANSPARENT
        return if (typedValue.resourceId != 0) ContextCompat.getColor(context, typedValue.resourceId) else typedValue.data
    }

    fun getColor(context: Context, @ColorRes id: Int): Int = ContextCompat.getColor(context, id)
}
