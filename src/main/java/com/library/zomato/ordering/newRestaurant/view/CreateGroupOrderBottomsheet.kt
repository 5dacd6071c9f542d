package com.library.zomato.ordering.newRestaurant.view

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.library.zomato.ordering.utils.ActionItemResolver
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The sheet that starts a group order; a tapped row's action runs and the sheet closes.
 */
class CreateGroupOrderBottomsheet : BottomSheetDialogFragment() {

    fun handleClickAction(clickAction: ActionItemData?) {
        ActionItemResolver.resolve(clickAction, activity, fragment = this)
        dismissAllowingStateLoss()
    }
}
