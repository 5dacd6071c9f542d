package com.library.zomato.ordering.menucart

import com.library.zomato.ordering.menucart.rv.data.cart.CartDialogData
import java.io.Serializable

/**
 * The cancel-order dialog: what it shows, where it was opened from, and who tracks the cancel tap.
 */
data class CancelViewData(
    val cancelDialogData: CartDialogData? = null,
    val source: String? = null,
    val cancelTapTrackHelper: CancelTapTrackHelper? = null
) : Serializable
