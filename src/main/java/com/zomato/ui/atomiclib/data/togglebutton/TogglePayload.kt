package com.zomato.ui.atomiclib.data.togglebutton

/**
 * A row update that sets the toggle with [id] to [selected].
 */
interface TogglePayload {
    val id: String?
    val selected: Boolean
}
