package com.zomato.ui.atomiclib.data.togglebutton

/**
 * Rebinds the toggle button with [id] to its new selection state.
 */
data class ToggleButtonStatePayload(val isSelected: Boolean, override val id: String) : ToggleButtonPayload {
    override val selected: Boolean
        get() = isSelected
}
