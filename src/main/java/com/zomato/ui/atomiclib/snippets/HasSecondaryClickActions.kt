/*
 * Lets a snippet expose an optional, nullable list of secondary click actions.
 */
package com.zomato.ui.atomiclib.snippets

import com.zomato.ui.atomiclib.data.action.ActionItemData

interface HasSecondaryClickActions {
    val secondaryClickActions: List<ActionItemData>?

}
