/*
 * Builds a one-off LinearSmoothScroller that snaps the target row to the start of the list,
 * shifted by a fixed offset, with its scroll time capped.
 */
package com.zomato.android.zcommons.utils

import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * Scrolls lists smoothly.
 */
object ScrollUtils {

    /**
     * Scrolls [recyclerView] so that [position] comes to its top, [offsetPx] below it, in at most
     * [maxDurationMs].
     */
    fun smoothScrollTo(recyclerView: RecyclerView, position: Int, maxDurationMs: Int, offsetPx: Int) {
        // With no layout manager there is no scroll and no error.
        val layoutManager = recyclerView.layoutManager ?: return
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            override fun getVerticalSnapPreference(): Int = SNAP_TO_START

            override fun getHorizontalSnapPreference(): Int = SNAP_TO_START

            // The offset is added to the distance the start snap computes, so offsetPx 24 stops
            // the row 24 px below the list's top edge.
            override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
                super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference) + offsetPx

            // Caps the time computed for any distance; a distance that would take 900 ms under a
            // 300 ms cap gets 300.
            override fun calculateTimeForScrolling(dx: Int): Int =
                minOf(super.calculateTimeForScrolling(dx), maxDurationMs)
        }
        scroller.targetPosition = position
        layoutManager.startSmoothScroll(scroller)
    }
}
