package com.zomato.ui.lib.organisms.snippets.orderhistory.type2

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * A view whose images open in a floating preview through [handler] (SnippetClickListener kind 2).
 */
interface OrderHistoryImageListener {
    val handler: Handler?

    interface Handler {
        fun handleClickAction(clickAction: ActionItemData)
    }
}
