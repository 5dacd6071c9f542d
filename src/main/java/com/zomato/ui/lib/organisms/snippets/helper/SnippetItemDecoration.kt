/*
 * Works out, on each draw, the lowest and highest adapter positions among the list's bound
 * children. It calls onVisibleItemsChanged only when that pair differs from the one last reported,
 * which the two fields keep.
 */
package com.zomato.ui.lib.organisms.snippets.helper

import android.graphics.Canvas
import androidx.recyclerview.widget.RecyclerView

/**
 * Tells its callback which adapter positions are on screen each time that range changes, as the
 * list is drawn.
 */
class SnippetItemDecoration(private val scrollCallback: ScrollCallback) : RecyclerView.ItemDecoration() {

    interface ScrollCallback {
        fun onVisibleItemsChanged(firstVisiblePosition: Int, lastVisiblePosition: Int)
    }

    private var firstVisiblePosition = RecyclerView.NO_POSITION
    private var lastVisiblePosition = RecyclerView.NO_POSITION

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        var first = RecyclerView.NO_POSITION
        var last = RecyclerView.NO_POSITION
        for (i in 0 until parent.childCount) {
            val position = parent.getChildAdapterPosition(parent.getChildAt(i))
            if (position == RecyclerView.NO_POSITION) continue
            // Takes the min and max over all children, not the first and last child, so child
            // order doesn't matter: children at 7, 5, 6 give 5 and 7.
            if (first == RecyclerView.NO_POSITION || position < first) first = position
            if (position > last) last = position
        }
        if (first == firstVisiblePosition && last == lastVisiblePosition) return
        firstVisiblePosition = first
        lastVisiblePosition = last
        scrollCallback.onVisibleItemsChanged(first, last)
    }
}
