/*
 * Animator listener whose only active callback is cancellation: it clears three stacked-layout
 * flags on the gallery's current data, resets the pager's right padding, and after 200 ms
 * reinstalls the stack page transformer through StackTransformRunnable.
 */
package com.zomato.ui.lib.organisms.galleryView

import android.animation.Animator
import androidx.viewpager2.widget.ViewPager2
import com.application.zomato.R
import com.zomato.ui.atomiclib.utils.setPaddingDimens

class StackAnimatorListener(
    private val galleryView: BaseGalleryView,
    private val pager: ViewPager2
) : Animator.AnimatorListener {
    override fun onAnimationStart(animator: Animator) {

    }

    override fun onAnimationEnd(animator: Animator) {

    }

    override fun onAnimationCancel(animator: Animator) {
        galleryView.run {
            // Each safe call fetches the current data again, and a null result skips only that
            // assignment.
            getCurrentData()?.layoutTypeStackedHelperData?.isPagerAnimationComplete = false
            getCurrentData()?.layoutTypeStackedHelperData?.isAlreadyStackLayout = false
            getCurrentData()?.layoutTypeStackedHelperData?.isPaddingIncreased = false
            pager.setPaddingDimens(paddingRight = R.dimen.size_50)
            val runnable = StackTransformRunnable(this)
            pager.postDelayed(runnable,200)
        }
    }

    override fun onAnimationRepeat(animator: Animator) {

    }

}
