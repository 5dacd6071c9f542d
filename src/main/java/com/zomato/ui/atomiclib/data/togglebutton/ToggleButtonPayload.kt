package com.zomato.ui.atomiclib.data.togglebutton

/**
 * A payload that rebinds a snippet's toggle button with its id to its new selection.
 */
interface ToggleButtonPayload : TogglePayload
