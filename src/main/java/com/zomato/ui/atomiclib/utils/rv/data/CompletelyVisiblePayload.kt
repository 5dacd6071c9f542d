package com.zomato.ui.atomiclib.utils.rv.data

/**
 * Tells a row whether it is now completely visible on screen.
 */
data class CompletelyVisiblePayload(val visible: Boolean)
