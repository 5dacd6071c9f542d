package com.zomato.ui.atomiclib.data.text

import androidx.annotation.ColorRes
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.IconData

/**
 * An icon ready to bind: the server icon's code and colour, with a fallback colour resource and a
 * size in pixels (0 keeps the view's own).
 */
data class ZIconData(
    val code: String?,
    val colorData: ColorData?,
    @ColorRes val colorRes: Int,
    val size: Int,
) {
    companion object {
        fun create(iconData: IconData?, @ColorRes colorRes: Int = 0, size: Int = 0): ZIconData =
            ZIconData(iconData?.code, iconData?.color, colorRes, size)
    }
}
