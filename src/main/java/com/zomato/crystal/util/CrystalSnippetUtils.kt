/*
 * Forwards a snippet's action to the given CrystalSnippetInteractionProvider, calling
 * handleActionItemData with its default null api-call listener.
 */
package com.zomato.crystal.util

import com.zomato.crystal.view.CrystalSnippetInteractionProvider
import com.zomato.ui.atomiclib.data.action.ActionItemData

object CrystalSnippetUtils {

    object CrystalSnippetInteractionHelper {
        fun performAction(provider: CrystalSnippetInteractionProvider, action: ActionItemData) {
            provider.handleActionItemData(action)
        }
    }
}
