package com.zomato.dining.resPageV2

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolls the page's list until its target snippet sits at the top, a small gap below the list's
 * top padding.
 */
class ResPageV2SmoothScroller(
    private val fragment: ResPageV2Fragment,
    private val recyclerView: RecyclerView,
    context: Context
) : LinearSmoothScroller(context) {

    override fun getVerticalSnapPreference(): Int = SNAP_TO_START

    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int {
        val top = boxStart + recyclerView.paddingTop + fragment.smallSpacing
        return top - viewStart
    }
}
