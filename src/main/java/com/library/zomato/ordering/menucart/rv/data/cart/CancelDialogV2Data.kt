package com.library.zomato.ordering.menucart.rv.data.cart

import com.library.zomato.ordering.menucart.CancelTapTrackHelper
import java.io.Serializable

/**
 * The second version of the cancel-order dialog: what it shows, where it was opened from, and who
 * tracks the cancel tap.
 */
data class CancelDialogV2Data(
    val popupData: CartDialogData? = null,
    val source: String? = null,
    val cancelTapTrackHelper: CancelTapTrackHelper? = null
) : Serializable
