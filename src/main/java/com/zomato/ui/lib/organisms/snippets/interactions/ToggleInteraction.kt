package com.zomato.ui.lib.organisms.snippets.interactions

import com.zomato.ui.lib.data.button.ToggleButtonData

/**
 * Handles a tap on a collection or bookmark toggle: [refId] names what is toggled.
 */
interface ToggleInteraction {
    fun onToggleButtonClicked(toggleButtonData: ToggleButtonData, refId: String?)
}
