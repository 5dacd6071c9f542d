package com.library.zomato.ordering.home.bounceback

import android.os.Handler
import android.os.Looper
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView

/**
 * Takes a list to an item that an action points at and, after a while, back to where the user was.
 */
class BounceBackManagerImpl(
    val lifecycle: Lifecycle?,
    val recyclerView: RecyclerView?
) {

    val handler: Handler? = Handler(Looper.getMainLooper())

    /**
     * The first visible position before the list was taken away, or null when it is in place.
     */
    var returnPosition: Int? = null

    companion object {
        const val BOUNCE_BACK_DELAY_MS = 3000L

        /**
         * Scrolls the list back to the position it left, while the screen is still resumed.
         */
        @JvmStatic
        fun handleBounceBack(manager: BounceBackManagerImpl) {
            val position = manager.returnPosition ?: return
            manager.returnPosition = null
            val state = manager.lifecycle?.currentState ?: return
            if (!state.isAtLeast(Lifecycle.State.RESUMED)) return
            manager.recyclerView?.smoothScrollToPosition(position)
        }
    }
}
