/*
 * Completes the stacked gallery layout when a pager animation is cancelled instead of ending. It
 * gets the stacked start index for the gallery view's current data and jumps the pager there. It
 * then updates the item at that position, sets the stacked helper flags and widens the pager
 * padding. Finally it posts a follow-up task.
 */
package com.zomato.ui.lib.organisms.galleryView

import android.animation.Animator
import androidx.viewpager2.widget.ViewPager2
import com.application.zomato.R
import com.zomato.ui.atomiclib.utils.ContextActivityUtils
import com.zomato.ui.atomiclib.utils.rv.data.CompletelyVisiblePayload
import com.zomato.ui.lib.organisms.snippets.helper.ViewRendererView
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type5.ImageTextV4Type5View
import com.zomato.ui.lib.organisms.snippets.viewpager2.ViewPager2Utils

class PagerCancelLayoutListener(
    val view: BaseGalleryView,
    val pager: ViewPager2
) : Animator.AnimatorListener {
    override fun onAnimationRepeat(animation: Animator) {
        // not used
    }

    override fun onAnimationEnd(animation: Animator) {
        // not used
    }

    override fun onAnimationCancel(animator: Animator) {
        val position = view.computeStackedStartIndex(view.getCurrentData())
        // Passing false jumps without smooth scrolling, so no new animation starts inside the
        // cancel callback.
        pager.setCurrentItem(position, false)
        (ViewPager2Utils.getRecyclerView(view.viewPager)?.findViewHolderForAdapterPosition(position)?.itemView as? ImageTextV4Type5View)?.setCompletelyVisiblePayloadForChildren(
            CompletelyVisiblePayload(true)
        )
        (ViewPager2Utils.getRecyclerView(view.viewPager)?.findViewHolderForAdapterPosition(position)?.itemView as? ViewRendererView)?.onAttachToWindow()
        // With no current data or helper data, none of the three flags change, but the padding
        // change and the delayed task still run.
        view.getCurrentData()?.layoutTypeStackedHelperData?.isPagerAnimationComplete = true
        view.getCurrentData()?.layoutTypeStackedHelperData?.isAlreadyStackLayout = true
        view.getCurrentData()?.layoutTypeStackedHelperData?.isPaddingIncreased = true
        ContextActivityUtils.setPaddingDimens(pager, start = R.dimen.size_50, end = R.dimen.size_50)
        // Runs 200 ms later on the pager's queue, after this callback has returned.
        pager.postDelayed(StackTransformOnlyTask(view), 200)

    }

    override fun onAnimationStart(animator: Animator) {
        // not used
    }
}
