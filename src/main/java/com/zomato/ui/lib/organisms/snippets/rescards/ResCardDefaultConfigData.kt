package com.zomato.ui.lib.organisms.snippets.rescards

import com.zomato.ui.atomiclib.data.SimpleImageDimension
import com.zomato.ui.atomiclib.data.text.ZTextData

/**
 * The texts and image size that a card shows when its data sets none of its own.
 */
data class ResCardDefaultConfigData(
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val subtitle2: ZTextData? = null,
    val imageDimensions: SimpleImageDimension? = null
)
