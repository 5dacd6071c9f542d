package com.zomato.chatsdk.chatuikit.data

import com.zomato.ui.atomiclib.data.text.TextData

/**
 * An option counted up and down between minCount and maxCount.
 */
data class ZiaStepperInteractiveType(
    val title: TextData? = null,
    val count: Int = 0,
    val minCount: Int = 0,
    val maxCount: Int = Int.MAX_VALUE
) : ZiaInteractiveChildType
