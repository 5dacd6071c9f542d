/*
 * Waits for a pager animator to finish, then updates the current data's stacked helper and pager
 * padding and posts a notify runnable for the gallery view.
 */
package com.zomato.ui.lib.organisms.galleryView

import android.animation.Animator
import androidx.viewpager2.widget.ViewPager2
import com.application.zomato.R
import com.zomato.ui.atomiclib.utils.ContextActivityUtils

/**
 * Marks the stacked layout state as complete once the pager animation ends.
 */
class PagerEndLayoutListener (
    val view: BaseGalleryView,
    val pager : ViewPager2) : Animator.AnimatorListener {
    override fun onAnimationRepeat(p0: Animator) {
        // not used
    }

    override fun onAnimationEnd(p0: Animator) {
        view.getCurrentData()?.layoutTypeStackedHelperData?.isPagerAnimationComplete = true
        view.getCurrentData()?.layoutTypeStackedHelperData?.isAlreadyStackLayout = true
        view.getCurrentData()?.layoutTypeStackedHelperData?.isPaddingIncreased = true
        ContextActivityUtils.setPaddingDimens(pager, start = R.dimen.size_50, end = R.dimen.size_50)
        // Unlike the scroll and cancel listeners, this listener neither moves the pager nor
        // updates the item view before posting.
        pager.postDelayed(StackTransformNotifyRunnable(view), 200)
    }

    override fun onAnimationCancel(p0: Animator) {
        // not used
    }

    override fun onAnimationStart(p0: Animator) {
        // not used
    }
}
