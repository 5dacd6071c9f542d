package com.zomato.ui.atomiclib.utils.rv.data

/**
 * A list child told when the user starts dragging its list.
 */
interface RvDragStartListener {
    fun onRvDragStarted()
}
