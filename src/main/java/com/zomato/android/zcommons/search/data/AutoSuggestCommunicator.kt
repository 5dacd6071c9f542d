package com.zomato.android.zcommons.search.data

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The search page that the suggestion rows hand their taps to.
 */
interface AutoSuggestCommunicator {
    fun onDeeplinkClicked(url: String, postbackParams: String?, secondaryClickActions: List<ActionItemData>?)

    fun onActionClicked(clickAction: ActionItemData)
}
