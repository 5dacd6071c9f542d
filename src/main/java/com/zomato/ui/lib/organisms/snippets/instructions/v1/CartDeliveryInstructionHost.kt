package com.zomato.ui.lib.organisms.snippets.instructions.v1

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The sheet that offers the cart's delivery instructions; the chosen one goes to [listener].
 */
class CartDeliveryInstructionHost : BottomSheetDialogFragment() {

    var listener: Listener? = null

    interface Listener {
        fun onInstructionSelected(data: CartDeliveryInstructionData, action: ActionItemData?)
    }
}
