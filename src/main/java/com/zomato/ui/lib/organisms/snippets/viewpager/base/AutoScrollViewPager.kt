package com.zomato.ui.lib.organisms.snippets.viewpager.base

import android.animation.ValueAnimator
import android.content.Context
import android.util.AttributeSet
import androidx.core.animation.doOnEnd
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager that can move to its next page by itself, over a time scaled by the scroll
 * duration factor.
 */
class AutoScrollViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : ViewPager(context, attrs) {

    private var scrollDurationFactor = 1.0

    fun setScrollDurationFactor(factor: Double) {
        scrollDurationFactor = factor
    }

    /**
     * Drags to the next page, wrapping to the first after the last.
     */
    fun scrollToNext() {
        val count = adapter?.count ?: 0
        if (count < 2 || width == 0 || isFakeDragging) return
        if (currentItem == count - 1) {
            setCurrentItem(0, false)
            return
        }
        if (!beginFakeDrag()) return
        var dragged = 0
        ValueAnimator.ofInt(0, width).apply {
            duration = (BASE_SCROLL_MS * scrollDurationFactor).toLong()
            addUpdateListener {
                val value = it.animatedValue as Int
                if (isFakeDragging) fakeDragBy(-(value - dragged).toFloat())
                dragged = value
            }
            doOnEnd { if (isFakeDragging) endFakeDrag() }
            start()
        }
    }

    companion object {
        private const val BASE_SCROLL_MS = 250L
    }
}
