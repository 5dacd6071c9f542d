/*
 * Pages a ViewPager2 forward on a repeating timer. startAutoScroll arms the loop. Detaching from
 * the window stops it, and reattaching restarts it only once startAutoScroll has been called.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import com.library.zomato.jumbo2.SwitchRunnable

/**
 * A pager row that turns to its next page every [INTERVAL_MS].
 */
class AutoScrollPagerViewHolder(pager: ViewPager2) : RecyclerView.ViewHolder(pager) {
    var viewPager: ViewPager2? = pager
    var currentPage: Int = 0
    private val nextPage = SwitchRunnable(this, 12)
    /**
     * Runs one page step, then reposts itself, so it repeats every 3000 ms until removed.
     */
    private val tick: Runnable = object : Runnable {
        override fun run() {
            nextPage.run()
            itemView.postDelayed(this, INTERVAL_MS)
        }
    }
    /**
     * Set only by startAutoScroll and never cleared here, so every later reattach resumes
     * scrolling.
     */
    private var autoScrolling = false

    init {
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                if (autoScrolling) {
                    // Removing before posting keeps a single pending tick, so repeated attaches
                    // never run two loops at double speed.
                    itemView.removeCallbacks(tick)
                    itemView.postDelayed(tick, INTERVAL_MS)
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Detaching cancels the pending tick, so an offscreen pager stops paging.
                itemView.removeCallbacks(tick)
            }
        })
    }

    fun startAutoScroll() {
        autoScrolling = true
        itemView.removeCallbacks(tick)
        itemView.postDelayed(tick, INTERVAL_MS)
    }

    companion object {
        const val INTERVAL_MS = 3000L
    }
}
