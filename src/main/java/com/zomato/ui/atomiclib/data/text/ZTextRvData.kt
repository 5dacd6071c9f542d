package com.zomato.ui.atomiclib.data.text

import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A list row showing one text, padded by [padding] pixels when [shouldAddPadding].
 */
data class ZTextRvData(
    val zTextData: ZTextData,
    val shouldAddPadding: Boolean = false,
    val padding: Float = 0f
) : UniversalRvData
