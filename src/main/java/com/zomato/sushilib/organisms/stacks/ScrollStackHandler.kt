package com.zomato.sushilib.organisms.stacks

import android.view.View
import androidx.core.widget.NestedScrollView

/**
 * Keeps a stack of header views in step with a scroll: each view moves up with the scroll until
 * it reaches the top, where it stays.
 */
class ScrollStackHandler(private val stackedViews: List<View>) {

    companion object {
        @JvmStatic
        fun handleScrollChange(handler: ScrollStackHandler, scrollView: NestedScrollView) {
            val scrollY = scrollView.scrollY
            handler.stackedViews.forEach { view ->
                view.translationY = maxOf(0, scrollY - view.top).toFloat()
            }
        }
    }
}
