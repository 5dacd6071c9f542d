package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.ColorInt
import com.zomato.ui.atomiclib.data.ColorToken

/**
 * The token's colour for the context's light or dark theme; without a context, the light colour.
 */
@ColorInt
fun Context?.getColorFromToken(colorToken: ColorToken): Int {
    val uiMode = this?.resources?.configuration?.uiMode ?: return colorToken.lightColor
    val isNight = (uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
    return if (isNight) colorToken.darkColor else colorToken.lightColor
}
