/*
 * Owns the carousel. On the first initialization it finds the carousel by the stub's inflated id,
 * sets it up as a horizontal, page-snapping list sized like the static image, and fills it with
 * image pages. tabSelect is the one place that moves the page and records selectedIndex. A
 * self-reposting runnable on the main looper calls it every interval until it is removed. The
 * switcher built here receives this helper, and its media handler starts and stops that runnable.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type57

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.ViewStub
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.lib.organisms.snippets.interactions.SnippetInteractionListener
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data

/**
 * The tappable content of a type-57 snippet: its static image, or the media carousel that its
 * stub inflates, which turns a page every [AUTO_SCROLL_MS] while the card is on screen.
 */
class SnippetContentHelper(
    val contentView: View,
    val staticImage: ImageView,
    val mediaViewStub: ViewStub,
    val outerRightActionContainer: View
) {
    val context: Context get() = contentView.context
    /**
     * Built while this helper is still being constructed, before handler and the later fields are
     * set. The switcher's constructors must therefore not call back into the helper.
     */
    val switcher = SnippetContentSwitcher(this)
    var defaultSnippetInteractionListener: SnippetInteractionListener? = null
    var currentData: V2ImageTextSnippetDataType57? = null
    /**
     * Set once the carousel has an adapter; nothing here resets it.
     */
    var areViewsInitialized = false
    /**
     * Written only by tabSelect, even when no carousel exists yet.
     */
    var selectedIndex = 0
        private set
    private var carousel: RecyclerView? = null
    private val handler = Handler(Looper.getMainLooper())
    private var autoScrollRunning = false
    private val autoScroll = object : Runnable {
        override fun run() {
            val count = carousel?.adapter?.itemCount ?: 0
            // With 3 pages and selectedIndex 2, the next page is (2 + 1) % 3 = 0, so the carousel
            // wraps to the first page. With 0 or 1 page it does not move.
            if (count > 1) tabSelect((selectedIndex + 1) % count, true)
            // The runnable reposts itself every time, so it keeps ticking until stopAutoScroll
            // removes it.
            handler.postDelayed(this, AUTO_SCROLL_MS)
        }
    }

    /**
     * Shows the carousel's image pages, from the first.
     */
    fun initializeViewsAndAdapter(items: List<MediaSnippetType1Data>) {
        // The first call looks the carousel up by the stub's inflated id, so the stub must already
        // be inflated inside contentView. Later calls reuse the cached view and skip the setup.
        val rv = carousel ?: (contentView.findViewById<RecyclerView>(mediaViewStub.inflatedId)).also {
            it.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            // Attached only once, because attaching again to the same list throws: it already has
            // a fling listener.
            PagerSnapHelper().attachToRecyclerView(it)
            // The static image's height is copied only on this first call, so resizing the image
            // later does not resize the carousel.
            it.layoutParams = it.layoutParams.apply { height = staticImage.layoutParams.height }
            carousel = it
        }
        rv.visibility = View.VISIBLE
        // Keeps only items whose media is an ImageData. For example, three items of which one is
        // not an image give two pages. A new adapter is set on every call.
        rv.adapter = MediaAdapter(items.mapNotNull { it.mediaContent?.mediaData as? ImageData })
        areViewsInitialized = true
        // Jumps to the first page without animation and resets selectedIndex to 0.
        tabSelect(0, false)
    }

    fun tabSelect(index: Int, smooth: Boolean) {
        selectedIndex = index
        val rv = carousel ?: return
        if (smooth) rv.smoothScrollToPosition(index) else rv.scrollToPosition(index)
    }

    fun startAutoScroll() {
        // The flag prevents posting a second copy, which would turn pages twice per interval.
        if (autoScrollRunning) return
        autoScrollRunning = true
        handler.postDelayed(autoScroll, AUTO_SCROLL_MS)
    }

    fun stopAutoScroll() {
        autoScrollRunning = false
        // Removes any pending run; it has no effect when nothing is pending.
        handler.removeCallbacks(autoScroll)
    }

    private class MediaAdapter(private val images: List<ImageData>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(ImageView(parent.context).apply {
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                scaleType = ImageView.ScaleType.CENTER_CROP
            }) {}

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            // The cast holds because onCreateViewHolder makes only ImageViews.
            ViewUtils.setImageData(holder.itemView as ImageView, images[position], null)
        }

        override fun getItemCount(): Int = images.size
    }

    companion object {
        /**
         * This is the wait before the first turn and between later turns.
         */
        const val AUTO_SCROLL_MS = 3000L
    }
}
