package com.zomato.ui.lib.organisms.snippets.imagetext.v4type5

/**
 * A page view told when the user starts dragging the list that holds it.
 */
interface RvDraggingListenerView {
    fun onRvDraggingStarted()
}
