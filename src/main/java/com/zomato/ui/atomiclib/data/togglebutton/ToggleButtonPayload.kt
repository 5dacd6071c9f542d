package com.zomato.ui.atomiclib.data.togglebutton

/**
 * The payload that rebinds a snippet's toggle button with [id] to [selected].
 */
data class ToggleButtonPayload(override val id: String?, override val selected: Boolean) : TogglePayload
