/*
 * Reads strings, colors, dimensions and display metrics from the app's resources. Every lookup
 * goes through the application instance, so none of these calls work until that instance exists.
 */
package com.zomato.commons.helpers

import android.content.Context
import android.graphics.Color
import android.util.DisplayMetrics
import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.application.zomato.app.ZomatoApp

/**
 * Reads the app's resources through the application context.
 */
object ResourceUtils {

    /**
     * BasePreferencesManager and the network helpers also reach the app context through here.
     */
    fun getContext(): Context = ZomatoApp.instance

    fun getString(@StringRes id: Int): String = getContext().getString(id)

    fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(getContext(), id)

    /**
     * An attribute that does not resolve gives transparent. One pointing to a color resource is
     * looked up by id, and one holding a literal color returns its packed value directly.
     */
    fun getColorFromAttr(@AttrRes attr: Int): Int {
        val context = getContext()
        val typedValue = TypedValue()
        if (!context.theme.resolveAttribute(attr, typedValue, true)) return Color.TRANSPARENT
        return if (typedValue.resourceId != 0) ContextCompat.getColor(context, typedValue.resourceId) else typedValue.data
    }

    fun getDimension(@DimenRes id: Int): Float = getContext().resources.getDimension(id)

    /**
     * Pixel offset truncates while pixel size rounds: 1.5px gives offset 1 and size 2, and a
     * non-zero size never becomes 0.
     */
    fun getDimensionPixelOffset(@DimenRes id: Int): Int = getContext().resources.getDimensionPixelOffset(id)

    fun getDimensionPixelSize(@DimenRes id: Int): Int = getContext().resources.getDimensionPixelSize(id)

    fun getDisplayMetrics(): DisplayMetrics = getContext().resources.displayMetrics
}
