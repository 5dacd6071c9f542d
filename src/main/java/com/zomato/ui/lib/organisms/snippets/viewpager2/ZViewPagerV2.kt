/*
 * Wraps a full-size ViewPager2 and adds a helper that moves the pager by timed fake drags. It
 * keeps the bound data and a single queued auto-scroll task. startAutoScroll and stopAutoScroll
 * both clear that task first, so at most one copy is queued at a time.
 */
package com.zomato.ui.lib.organisms.snippets.viewpager2

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import com.zomato.ui.lib.organisms.snippets.inputtext.type4.ViewActionRunnable

/**
 * A ViewPager2 that can move on by itself every autoScrollDuration while its data allows it.
 */
class ZViewPagerV2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * currentPosition can run past the item count for repeating pages, and
     * currentNormalisedPosition maps it back.
     */
    data class ZViewPagerV2Data(
        val items: List<Any>? = null,
        var currentPosition: Int = 0,
        val enableAutoScroll: Boolean? = null,
        val enableSmoothScroll: Boolean? = null,
        val autoScrollDuration: Int? = null,
        val isPageVisible: Boolean? = null
    )

    /** Moves [pager] to a page, dragging it there over the given time when smooth. */
    class CustomViewPager2Methods(private val pager: ViewPager2) {
        fun setCurrentItem(item: Int, duration: Long, smoothScroll: Boolean) {
            // Pixel distance to drag. For example, from page 1 to page 3 at width 1080 it is 2 ×
            // 1080 = 2160, and a move backwards gives a negative value.
            val distance = (item - pager.currentItem) * pager.width
            // A jump without animation is taken when smooth scrolling is off, the target is the
            // current page, or another fake drag is already running.
            if (!smoothScroll || distance == 0 || pager.isFakeDragging) {
                pager.setCurrentItem(item, false)
                return
            }
            var dragged = 0
            ValueAnimator.ofInt(0, distance).apply {
                this.duration = duration
                addUpdateListener {
                    val value = it.animatedValue as Int
                    // Drags by the change since the last frame. For example, values 500, 1200 and
                    // 2160 give steps of 500, 700 and 960, which add up to the whole distance.
                    pager.fakeDragBy(-(value - dragged).toFloat())
                    dragged = value
                }
                addListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationStart(animation: Animator) {
                        // The fake drag starts when the animation starts, and onAnimationEnd
                        // closes it.
                        pager.beginFakeDrag()
                    }

                    override fun onAnimationEnd(animation: Animator) {
                        pager.endFakeDrag()
                    }
                })
                start()
            }
        }
    }

    val viewPager = ViewPager2(context).also { addView(it, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)) }
    val customViewPager2Methods = CustomViewPager2Methods(viewPager)
    var viewPagerData: ZViewPagerV2Data? = null
    /**
     * The task that startAutoScroll queues and stopAutoScroll cancels.
     */
    private val autoScrollTask = ViewActionRunnable(this, 11)

    /** The current position within the items, for a pager that repeats its pages. */
    val currentNormalisedPosition: Int
        get() {
            val count = viewPagerData?.items?.size ?: 0
            // For example, with 4 items and currentPosition 9 this gives 9 % 4 = 1. With no items
            // it returns 0, which avoids dividing by zero.
            return if (count == 0) 0 else (viewPagerData?.currentPosition ?: 0) % count
        }

    fun startAutoScroll(duration: Long?) {
        removeCallbacks(autoScrollTask)
        // A null duration falls back to 3000 ms.
        postDelayed(autoScrollTask, duration ?: DEFAULT_AUTO_SCROLL_MS)
    }

    fun stopAutoScroll() {
        removeCallbacks(autoScrollTask)
    }

    companion object {
        const val DEFAULT_AUTO_SCROLL_MS = 3000L
    }
}
