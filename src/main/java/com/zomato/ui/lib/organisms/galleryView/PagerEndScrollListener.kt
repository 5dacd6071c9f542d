/*
 * Moves a gallery pager into its stacked layout when an animator ends; a cancelled animation
 * triggers nothing here. The gallery view supplies the current data, from which the stacked start
 * index is computed. The pager jumps to that index and the item there is updated. The helper flags
 * and padding are then set, and StackTransformNotifyTask is posted to run 200 ms later.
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

/**
 * On animation end, jumps to the stacked start item, marks its children as
 * completely visible and marks the stacked layout state as complete.
 */
class PagerEndScrollListener (
    val view: BaseGalleryView,
    val pager : ViewPager2) : Animator.AnimatorListener {
    override fun onAnimationRepeat(p0: Animator) {
        // not used
    }

    override fun onAnimationEnd(p0: Animator) {
        val position = view.computeStackedStartIndex(view.getCurrentData())
        // Passing false makes the jump immediate, with no smooth-scroll animation of its own.
        pager.setCurrentItem(position, false)
        (ViewPager2Utils.getRecyclerView(view.viewPager)?.findViewHolderForAdapterPosition(position)?.itemView as? ImageTextV4Type5View)?.setCompletelyVisiblePayloadForChildren(
            CompletelyVisiblePayload(true)
        )
        (ViewPager2Utils.getRecyclerView(view.viewPager)?.findViewHolderForAdapterPosition(position)?.itemView as? ViewRendererView)?.onAttachToWindow()
        // These flags are skipped when the current data or its helper data is null, yet the
        // padding and post below still run.
        view.getCurrentData()?.layoutTypeStackedHelperData?.isPagerAnimationComplete = true
        view.getCurrentData()?.layoutTypeStackedHelperData?.isAlreadyStackLayout = true
        view.getCurrentData()?.layoutTypeStackedHelperData?.isPaddingIncreased = true
        ContextActivityUtils.setPaddingDimens(pager, start = R.dimen.size_50, end = R.dimen.size_50)
        pager.postDelayed(StackTransformNotifyTask(view), 200)
    }

    override fun onAnimationCancel(p0: Animator) {
        // not used
    }

    override fun onAnimationStart(p0: Animator) {
        // not used
    }
}
