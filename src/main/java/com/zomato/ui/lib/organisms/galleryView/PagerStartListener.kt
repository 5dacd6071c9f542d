/*
 * When the animation starts, jumps the pager to the stacked start index computed from the gallery
 * view's current data.
 */
package com.zomato.ui.lib.organisms.galleryView

import android.animation.Animator
import androidx.viewpager2.widget.ViewPager2

class PagerStartListener(
    val view: BaseGalleryView,
    val pager : ViewPager2) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
        // not used
    }

    override fun onAnimationEnd(animation: Animator) {
        // not used
    }

    override fun onAnimationCancel(animator: Animator) {
        // not used
    }

    override fun onAnimationStart(animator: Animator) {
        val position = view.computeStackedStartIndex(view.getCurrentData())
        // Keeps four pages on each side of the current one laid out while the animation runs.
        pager.offscreenPageLimit = 4
        pager.setCurrentItem(position, false)
    }
}
