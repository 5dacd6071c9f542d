package com.library.zomato.ordering.searchv14.tracking

import com.library.zomato.jumbo2.Jumbo

/**
 * Tracks what the user does on the search filters sheet.
 */
object FilterV14Tracker {

    enum class FilterAction(val eventName: String) {
        ClearAll("filter_clear_all_tapped"),
        Apply("filter_apply_tapped")
    }

    @JvmStatic
    fun trackAction(action: FilterAction, modelId: String?, appliedCount: Int) {
        Jumbo.sendEvent(action.eventName, "search_filters", modelId, appliedCount.toString(), "button_tap")
    }
}
