/*
 * Records the list's first visible position in the manager and jumps to the target row. It then
 * posts BounceBackManagerImpl.handleBounceBack on the manager's handler, to return after
 * BOUNCE_BACK_DELAY_MS.
 */
package com.library.zomato.ordering.home.bounceback

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolls the manager's list to [position], [offset] pixels from the top, and schedules the bounce
 * back.
 */
class BounceBackScrollRunnable(
    private val manager: BounceBackManagerImpl,
    private val position: Int?,
    private val offset: Float
) : Runnable {

    override fun run() {
        val target = position ?: return
        val recyclerView = manager.recyclerView ?: return
        val layoutManager = recyclerView.layoutManager as? LinearLayoutManager
        // NO_POSITION or a layout manager that is not linear leaves returnPosition null, so the
        // later bounce back does nothing.
        manager.returnPosition = layoutManager?.findFirstVisibleItemPosition()?.takeIf { it != RecyclerView.NO_POSITION }
        if (layoutManager != null) {
            // The offset is truncated, so 12.7 becomes 12 pixels.
            layoutManager.scrollToPositionWithOffset(target, offset.toInt())
        } else {
            recyclerView.scrollToPosition(target)
        }
        manager.handler?.postDelayed({ BounceBackManagerImpl.handleBounceBack(manager) }, BounceBackManagerImpl.BOUNCE_BACK_DELAY_MS)
    }
}
