/*
 * One OnTouchListener class serves four touch behaviours chosen by kind, and casts target and
 * extra to the types each branch needs. Branches 0 and 1 treat a finger lift as a click. Branch 2
 * detects a quick tap by timing from down to up. Any other kind turns off a view pager's
 * auto-scroll when touched. The first three branches consume every event. The last returns false,
 * so the event still reaches the view's own handling.
 */
package com.zomato.android.zcommons.zStories

import android.view.MotionEvent
import android.view.View
import com.zomato.android.zcommons.clickAction.FLOW_TYPE
import com.zomato.android.zcommons.zStories.data.ZStoryType3Data
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.CarouselGalleryItemViewHolder
import com.zomato.ui.lib.organisms.snippets.imagetext.type19.ZCarouselGalleryRvDataItem
import com.zomato.ui.lib.organisms.snippets.video.viewRenderer.videoshowcase.VideoShowcaseViewHolder
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippetData
import com.zomato.ui.lib.organisms.snippets.viewpager.base.BaseViewPagerSnippetViewHolder
import kotlin.jvm.internal.Ref

/**
 * Touch listener whose behaviour is selected by [kind]; [target] and [extra] are the objects
 * the selected behaviour acts on.
 */
class ZStoryTouchListener(val kind: Int, val target: Any, val extra: Any) :
    View.OnTouchListener {

    override fun onTouch(view: View?, event: MotionEvent?): Boolean {
        when (kind) {
            0 -> {
                val f = target as ZStoryFragmentType3
                // Only the lift triggers the click action and its tracking.
                if (event?.action == MotionEvent.ACTION_UP) {
                    val data = extra as ZStoryType3Data
                    f.handleClickAction(
                        data.bottomContainer.clickAction,
                        FLOW_TYPE.FLOW_TYPE_CRYSTAL_ACTION_ITEM_RESOLVER,
                        null
                    )
                    // Tracking is skipped when no atomic lib provider has been set.
                    AtomicLibProviderHolder.atomicLibProvider?.let {
                        it.getTrackingProvider().trackClick(data.bottomContainer)
                    }
                }
                // Consuming every action, ACTION_DOWN included, keeps the rest of the gesture
                // coming to this listener.
                return true
            }
            1 -> {
                val viewHolder = target as CarouselGalleryItemViewHolder
                val item = extra as ZCarouselGalleryRvDataItem
                when (event!!.action) {
                    MotionEvent.ACTION_UP -> {
                        viewHolder.interaction?.onCarouselGalleryItemClicked(item)
                    }
                }
                return true
            }
            2 -> {
                // The ref holds the last down time across calls, since one listener sees the down
                // and up as separate events.
                val previous = target as Ref.ObjectRef<Long?>
                val videoViewHolder = extra as VideoShowcaseViewHolder
                when (event!!.action) {
                    MotionEvent.ACTION_DOWN -> {
                        previous.element = System.currentTimeMillis()
                    }
                    MotionEvent.ACTION_UP -> {
                        // With no recorded down, -200 is subtracted, so the interval is now + 200
                        // and never counts as a tap. Down at 1000 and up at 1150 gives 150, which
                        // counts as a tap.
                        val interval = System.currentTimeMillis() - (
                            previous.element
                                ?: -200L)
                        if (interval < 200) {
                            videoViewHolder.onVideoTapped()
                            // Cleared so that a second lift without a new down isn't counted as
                            // another tap.
                            previous.element = null
                        }
                    }
                }
                return true
            }
            else -> {
                val baseViewPagerSnippet = target as BaseViewPagerSnippetData
                val snippetViewHolder = extra as BaseViewPagerSnippetViewHolder
                // Any touch on the pager stops auto-scroll and restores the normal scroll speed
                // factor of 1.0.
                baseViewPagerSnippet.setShouldAutoScroll(false)
                snippetViewHolder.viewPager.setScrollDurationFactor(1.0)
            }
        }
        return false
    }
}
