package com.zomato.ui.lib.organisms.snippets.rescards.v2type4

import android.content.Context
import android.widget.FrameLayout
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Restaurant card v2 type 4; its right block's tap goes to [rightBlockListener].
 */
class ZV2RestaurantCardType4(context: Context, var rightBlockListener: RightBlockListener? = null) : FrameLayout(context) {

    interface RightBlockListener {
        fun onRightBlockClicked(action: ActionItemData)
    }
}
