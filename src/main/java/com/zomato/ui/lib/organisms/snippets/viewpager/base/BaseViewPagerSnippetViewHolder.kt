/*
 * Binds a snippet's images into an auto-scrolling pager, one centre-cropped ImageView per page.
 * Binding swaps in a fresh adapter and touch listener, cancels any pending scroll task and posts a
 * new one. That task reposts itself every interval and stops at the first run after the data's
 * autoScroll is no longer true.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager.base

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.PagerAdapter
import com.zomato.android.zcommons.zStories.ZStoryTouchListener
import com.zomato.zimageloader.ZImageLoader

/**
 * A row of pages that moves on slowly every few seconds; a touch stops that for good.
 */
class BaseViewPagerSnippetViewHolder(val viewPager: AutoScrollViewPager) : RecyclerView.ViewHolder(viewPager) {

    /**
     * Read by the task on every tick, so changing autoScroll on this object later still stops the
     * loop.
     */
    private var data: BaseViewPagerSnippetData? = null
    private val autoScroll = object : Runnable {
        override fun run() {
            // Returning without reposting is the only way the loop ends; a null data or autoScroll
            // counts as off.
            if (data?.autoScroll != true) return
            viewPager.scrollToNext()
            viewPager.postDelayed(this, AUTO_SCROLL_INTERVAL_MS)
        }
    }

    fun bind(data: BaseViewPagerSnippetData) {
        this.data = data
        val items = data.items.orEmpty()
        // The adapter holds its own list, fixed at bind time.
        viewPager.adapter = object : PagerAdapter() {
            override fun getCount() = items.size

            // instantiateItem returns the page view itself as its key, so identity is the match.
            override fun isViewFromObject(view: View, item: Any) = view === item

            override fun instantiateItem(container: ViewGroup, position: Int): Any =
                ImageView(container.context).also {
                    it.scaleType = ImageView.ScaleType.CENTER_CROP
                    container.addView(it)
                    ZImageLoader.loadImage(it, null, items[position].url, 0, 0, 0, null, false)
                }

            override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
                container.removeView(item as View)
            }
        }
        viewPager.setOnTouchListener(ZStoryTouchListener(3, data, this))
        // A recycled holder may still have a task queued from its last bind; removing it first
        // keeps one loop per pager.
        viewPager.removeCallbacks(autoScroll)
        if (data.autoScroll == true) {
            viewPager.setScrollDurationFactor(AUTO_SCROLL_DURATION_FACTOR)
            viewPager.postDelayed(autoScroll, AUTO_SCROLL_INTERVAL_MS)
        }
    }

    companion object {
        private const val AUTO_SCROLL_INTERVAL_MS = 3000L
        /**
         * The pager's 250 ms drag base becomes 250 × 4.0 = 1000 ms per auto step.
         */
        private const val AUTO_SCROLL_DURATION_FACTOR = 4.0
    }
}
