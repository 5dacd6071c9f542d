package com.zomato.ui.atomiclib.data.interfaces

/**
 * Told when a view's on/off state changes.
 */
interface StateChangeListener {
    fun onStateChanged(state: Boolean)
}
