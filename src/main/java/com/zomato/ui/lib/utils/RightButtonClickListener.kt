package com.zomato.ui.lib.utils

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Receives the click action of a snippet's right button.
 */
interface RightButtonClickListener {
    fun onRightButtonClicked(data: ActionItemData?)
}
