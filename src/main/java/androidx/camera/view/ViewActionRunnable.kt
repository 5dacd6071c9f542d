/*
 * Performs one UI action, selected by kind, that takes a single integer value, which each branch
 * uses as an adapter position, page index, margin, padding or scroll target. Most branches cast
 * target to a specific view, fragment, adapter or layout manager before acting. Kinds 0 to 9 have
 * their own branches, and any other kind scrolls a LinearLayoutManager. Some branches check for a
 * null target, a detached fragment or missing layout params and then do nothing. Other branches
 * cast without checking, and a mismatched or null target throws when the cast runs.
 */
package androidx.camera.view

import android.graphics.RectF
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.fab.MenuFab
import com.library.zomato.ordering.fab.MenuFabPopup
import com.library.zomato.ordering.menucart.views.EDVFragment
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.android.zcommons.utils.ScrollUtils
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ListUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.lib.data.media.Media
import com.zomato.ui.lib.organisms.snippets.headers.HeaderWrapperViewRenderer
import com.zomato.ui.lib.organisms.snippets.imagetext.type10.ZImageTextSnippetType10
import com.zomato.ui.lib.organisms.snippets.media.MediaSnippetType1Data
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.carousel.CarouselCardType14View
import com.zomato.ui.lib.organisms.snippets.rescards.v2type14.carousel.ZV2ResCardCarouselData14
import com.zomato.zimageloader.ZImageLoader

class ViewActionRunnable(
    val target: Any?,
    val value: Int,
    val kind: Int
) : Runnable {

    /**
     * Fixes kind to 9, so the carousel preloading branch is the one that runs.
     */
    constructor(value: Int, target: CarouselCardType14View?) : this(target, value, 9)

    override fun run() {
        when (kind) {
            0 -> {
                (target as d_2).b = value
                return
            }
            1 -> {
                (target as UniversalAdapter).refreshItem(value)
                return
            }
            2 -> {
                val fab = target as MenuFab
                val styleData = fab.viewHolder
                val recyclerView = styleData?.recyclerView
                if (recyclerView != null) {
                    // Nothing scrolls when the holder or its recycler view is null.
                    ScrollUtils.smoothScrollTo(recyclerView, value, 300, 120)
                }
                return
            }
            3 -> {
                val fab2 = target as MenuFabPopup
                val styleData = fab2.viewHolder
                val recyclerView = styleData?.recyclerView
                if (recyclerView != null) {
                    ScrollUtils.smoothScrollTo(recyclerView, value, 300, 120)
                }
                return
            }
            4 -> {
                val fragment = target as EDVFragment
                // The page and tab change only when value differs from the current page. The
                // tooltip is hidden in either case.
                if (fragment.viewPager.currentItem != value) {
                    fragment.viewPager.setCurrentItem(value, true)
                    fragment.tabLayout.selectTab(fragment.tabLayout.getTabAt(value))
                }
                val tooltip = fragment.nitroTooltip
                if (tooltip != null) {
                    tooltip.tooltipView.visibility = View.GONE
                }
                return
            }
            5 -> {
                val bottomSheet = target as GenericFormBottomSheet
                // A sheet that is not added is treated as absent, and the check below also skips
                // the scroll when the host activity is finishing or destroyed.
                val fragment: Fragment? = if (bottomSheet.isAdded) bottomSheet else null
                if (fragment != null) {
                    // Only scroll while the sheet belongs to a live activity.
                    val activity = fragment.activity
                    if (activity != null && !activity.isFinishing && !activity.isDestroyed) {
                        val layoutManager = bottomSheet.getRecyclerView().layoutManager
                        if (layoutManager != null) {
                            layoutManager.smoothScrollToPosition(bottomSheet.getRecyclerView(), null, value)
                        }
                    }
                }
                return
            }
            6 -> {
                val adapter = target as RecyclerView.Adapter<*>?
                if (adapter != null) {
                    // Passing a payload lets the adapter rebind the item partially instead of
                    // fully rebinding it.
                    adapter.notifyItemChanged(value, CompletelyVisiblePayload(true))
                }
                return
            }
            7 -> {
                val headerWrapperViewRenderer = target as HeaderWrapperViewRenderer
                val layoutParams = headerWrapperViewRenderer.contentView.layoutParams
                if (layoutParams is FrameLayout.LayoutParams) {
                    val rectF: RectF = headerWrapperViewRenderer.contentBounds
                    // Size and offset come straight from contentBounds: left 10, top 20, right 110
                    // and bottom 70 give a width of 100, a height of 50, a leftMargin of 10 and a
                    // topMargin of 20, with fractions truncated by toInt.
                    layoutParams.width = (rectF.right - rectF.left).toInt()
                    layoutParams.height = (rectF.bottom - rectF.top).toInt()
                    layoutParams.leftMargin = rectF.left.toInt()
                    layoutParams.topMargin = rectF.top.toInt()
                }
                val view: View = headerWrapperViewRenderer.contentView
                // The padding is applied and a layout is requested even when the params are not
                // FrameLayout params.
                view.setPadding(0, 0, 0, value)
                view.requestLayout()
                return
            }
            8 -> {
                val zImageTextSnippetType10 = target as ZImageTextSnippetType10
                val marginLayoutParams = zImageTextSnippetType10.endView?.layoutParams
                if (marginLayoutParams is ViewGroup.MarginLayoutParams) {
                    // Only the end margin is replaced with value. Assigning the params back to the
                    // view makes it pick up the change.
                    marginLayoutParams.setMargins(marginLayoutParams.leftMargin, marginLayoutParams.topMargin, value, marginLayoutParams.bottomMargin)
                    zImageTextSnippetType10.endView?.layoutParams = marginLayoutParams
                }
                return
            }
            9 -> {
                // Preloads the images on both sides of the given position.
                val view2 = target as CarouselCardType14View
                // Visits the neighbours on both sides: a value of 3 checks positions 2 and 4. Each
                // position is mapped through getMediaIndex before it is looked up in
                // mediaCarousel, and only image media is preloaded.
                for (position in listOf(value - 1, value + 1)) {
                    val intValue = position.toInt()
                    val zV2ResCardCarouselData14: ZV2ResCardCarouselData14? = view2.carouselData
                    if (zV2ResCardCarouselData14 != null) {
                        val list = zV2ResCardCarouselData14.mediaCarousel
                        if (list != null) {
                            val mediaSnippetType1Data = ListUtils.getItemSafely(view2.getMediaIndex(intValue), list) as MediaSnippetType1Data?
                            if (mediaSnippetType1Data != null) {
                                val media: Media? = mediaSnippetType1Data.mediaContent
                                val imageData = media?.mediaData
                                val imageData2 = imageData as? ImageData
                                if (imageData2 != null) {
                                    ZImageLoader.preload(imageData2.url, 7, ImageView.ScaleType.FIT_CENTER, null)
                                }
                            }
                        }
                    }
                }
                val zV2ResCardCarouselData142: ZV2ResCardCarouselData14? = view2.carouselData
                if (zV2ResCardCarouselData142 != null) {
                    // The flag is set once both neighbours have been tried, even if nothing was
                    // preloaded.
                    zV2ResCardCarouselData142.preloadProcessCompleted = true
                }
                return
            }
            else -> {
                (target as LinearLayoutManager?)?.scrollToPositionWithOffset(value, -1)
                return
            }
        }
    }
}
