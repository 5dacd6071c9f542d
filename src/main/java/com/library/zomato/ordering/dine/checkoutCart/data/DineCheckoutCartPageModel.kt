package com.library.zomato.ordering.dine.checkoutCart.data

import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * What the dine-in checkout cart page shows: its header texts and its rows.
 */
data class DineCheckoutCartPageModel(
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val items: List<UniversalRvData> = emptyList()
)
