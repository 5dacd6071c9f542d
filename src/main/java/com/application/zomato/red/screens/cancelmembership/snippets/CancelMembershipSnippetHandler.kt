package com.application.zomato.red.screens.cancelmembership.snippets

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Hands the taps of the cancel-membership page's snippets to the page.
 */
class CancelMembershipSnippetHandler(var listener: Listener?) {

    interface Listener {
        fun onActionClicked(action: ActionItemData)
    }
}
