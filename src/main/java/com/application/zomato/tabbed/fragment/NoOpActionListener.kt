/*
 * Implements the tooltip interaction listener with every callback empty, while isHandled always
 * reports true. Clicks, action events, dismissal and completion therefore have no effect here,
 * where a listener is required.
 */
package com.application.zomato.tabbed.fragment

import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.uitracking.UiTrackingData
import com.zomato.ui.lib.utils.TooltipSnippetData
import com.zomato.ui.lib.utils.TooltipType1Snippet

class NoOpActionListener : TooltipType1Snippet.InteractionListener {
    override fun onActionClick(actionItemData: ActionItemData?) {
    }

    override fun onSnippetClick(snippetData: TooltipSnippetData?) {
    }

    override fun onActionItemEvent(
        actionItemData: ActionItemData?,
        trackingData: UiTrackingData?
    ) {
    }

    override fun onDismiss() = Unit

    override fun isHandled(): Boolean {
        return true
    }

    override fun onComplete() {
    }
}
