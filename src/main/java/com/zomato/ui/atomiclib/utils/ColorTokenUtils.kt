package com.zomato.ui.atomiclib.utils

import android.content.Context
import android.content.res.Configuration
import androidx.annotation.ColorInt
import com.zomato.ui.atomiclib.data.ColorData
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

/**
 * The token's colour for [context]'s theme.
 */
@ColorInt
fun resolveColorToken(context: Context?, colorToken: ColorToken): Int = context.getColorFromToken(colorToken)

/**
 * The colour of [colorData] in [context]; null when there is none.
 */
@ColorInt
fun getColorFromData(context: Context?, colorData: ColorData?): Int? = ContextActivityUtils.getColorFromData(context, colorData)
