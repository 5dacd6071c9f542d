/*
 * Sets horizontal gaps between RecyclerView items: the first item gets only the edge gap on its
 * left, while each later item gets the spacing gap on its left.
 */
package com.zomato.dining.zGalleryV2.view.decoration

import android.graphics.Rect
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class ItemSpacingDecoration(
    @JvmField val spacing: Int,
    @JvmField val edgeSpacing: Int,
    @JvmField val itemCount: Int?
) : RecyclerView.ItemDecoration() {

    final override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        val position = parent.getChildAdapterPosition(view)
        val left = spacing
        val edge = edgeSpacing

        // Position 0 wins over the last-item check, so a one-item list gets no right edge gap.
        if (position == 0) {
            outRect.left = edge
        }
        // If last item
        else if (itemCount != null && parent.getChildAdapterPosition(view) == itemCount.minus(1)) {
            outRect.left = left
            outRect.right = edge
        }
        // Other item
        else {
            outRect.left = left
        }
    }
}
