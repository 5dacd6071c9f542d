package com.zomato.ui.atomiclib.data.text

import androidx.annotation.ColorRes
import com.zomato.ui.atomiclib.data.ColorData

/**
 * A colour ready to bind: the server colour, with a fallback colour resource.
 */
data class ZColorData(
    val colorData: ColorData?,
    @ColorRes val colorRes: Int,
) {
    companion object {
        fun create(colorData: ColorData?, @ColorRes colorRes: Int = 0): ZColorData = ZColorData(colorData, colorRes)
    }
}
