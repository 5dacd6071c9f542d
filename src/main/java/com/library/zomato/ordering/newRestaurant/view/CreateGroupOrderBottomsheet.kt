package com.library.zomato.ordering.newRestaurant.view

import android.content.Intent
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Offers to order together from restaurant [KEY_RES_ID]: creating the group order opens its page,
 * and a tapped row's action runs; either closes the sheet.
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

    fun handleClickAction(clickAction: ActionItemData?) {
        ActionItemResolver.resolve(clickAction, activity, fragment = this)
        dismissAllowingStateLoss()
    }
}
