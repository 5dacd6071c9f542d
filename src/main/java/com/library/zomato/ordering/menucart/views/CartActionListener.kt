package com.library.zomato.ordering.menucart.views

import android.net.Uri
import com.library.zomato.ordering.menucart.gold.views.GoldPlanBottomSheetFragment

/**
 * What the cart asks of its host; BaseCartFragment does it itself when the host doesn't.
 */
interface CartActionListener {
    fun clearCart()
    fun openGoldPlanPage(initModel: GoldPlanBottomSheetFragment.InitModel)
    fun handleUri(uri: Uri)
}
