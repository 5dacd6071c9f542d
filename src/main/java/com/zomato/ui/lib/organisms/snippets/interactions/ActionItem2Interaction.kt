package com.zomato.ui.lib.organisms.snippets.interactions

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Hears a card's action button.
 */
interface ActionItem2Interaction {
    fun onActionItem2Clicked(clickAction: ActionItemData?)
}
