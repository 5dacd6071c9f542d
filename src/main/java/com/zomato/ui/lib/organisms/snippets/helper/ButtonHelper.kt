package com.zomato.ui.lib.organisms.snippets.helper

import com.zomato.ui.lib.data.button.ToggleButtonData
import com.zomato.ui.lib.organisms.snippets.interactions.ToggleInteraction

/**
 * Shared handling of snippet buttons.
 */
object ButtonHelper {

    /**
     * Hands a collection or bookmark toggle's tap to the interaction; the toggle's selection
     * changes only when the interaction confirms it through a toggle payload.
     */
    fun handleToggleButtonClick(data: ToggleButtonData, interaction: ToggleInteraction?, refId: String?) {
        interaction?.onToggleButtonClicked(data, refId)
    }
}
