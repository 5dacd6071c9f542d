package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData

/**
 * A card that only shows information.
 */
data class ZiaCardNonInteractiveType(
    val title: TextData? = null,
    val subtitle: TextData? = null,
    val image: ImageData? = null
) : ZiaInteractiveChildType
