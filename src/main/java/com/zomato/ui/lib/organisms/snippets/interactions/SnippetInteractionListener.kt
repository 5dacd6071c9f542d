package com.zomato.ui.lib.organisms.snippets.interactions

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Receives a snippet's taps as the click actions to run.
 */
fun interface SnippetInteractionListener {
    fun handleClickAction(clickAction: ActionItemData?)
}
