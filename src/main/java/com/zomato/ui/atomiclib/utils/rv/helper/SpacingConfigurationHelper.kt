/*
 * Adds space around RecyclerView items: for each child, getItemOffsets asks the Provider using the
 * child's adapter position, then copies the returned configuration's four sides into the offsets
 * RecyclerView reserves around that child.
 */
package com.zomato.ui.atomiclib.utils.rv.helper

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration

/**
 * Leaves around each item the space its [Provider] gives for that position.
 */
class SpacingConfigurationHelper(private val provider: Provider) : RecyclerView.ItemDecoration() {

    interface Provider {
        fun getSpacingConfiguration(position: Int, view: View, parent: RecyclerView): SpacingConfiguration?
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // A view without an adapter position keeps the zeroed offsets that RecyclerView passes in.
        if (position == RecyclerView.NO_POSITION) return
        // A null configuration also adds no space.
        val config = provider.getSpacingConfiguration(position, view, parent) ?: return
        outRect.set(config.left, config.top, config.right, config.bottom)
    }
}
