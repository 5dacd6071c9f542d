package com.zomato.ui.lib.data.ztextview

import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * A text item: its text, colour attribute and layout.
 */
data class ZTextViewItemData(
    val zTextData: ZTextData,
    val colorAttr: Int = 0,
    val layoutConfigData: LayoutConfigData? = null
)
