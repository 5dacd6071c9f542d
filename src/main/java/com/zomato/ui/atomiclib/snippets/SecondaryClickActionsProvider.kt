package com.zomato.ui.atomiclib.snippets

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Data that carries the actions run after its main click action.
 */
interface SecondaryClickActionsProvider {
    val secondaryClickActions: List<ActionItemData>?
}
