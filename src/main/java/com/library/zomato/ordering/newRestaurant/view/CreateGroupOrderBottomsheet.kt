package com.library.zomato.ordering.newRestaurant.view

import android.content.Intent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Offers to order together from restaurant [KEY_RES_ID]; creating the group order opens its page.
 */
class CreateGroupOrderBottomsheet : BottomSheetDialogFragment() {

    companion object {
        const val KEY_RES_ID = "res_id"
    }

    fun createGroupOrder() {
        val context = context ?: return
        val resId = arguments?.getString(KEY_RES_ID) ?: return
        startActivity(Intent(context, ResMenuCartActivity::class.java).putExtra(ResMenuCartActivity.EXTRA_GROUP_ORDER_ID, resId))
        dismissAllowingStateLoss()
    }
}
