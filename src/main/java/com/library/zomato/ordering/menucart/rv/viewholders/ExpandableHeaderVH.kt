/*
 * Binds a collapsible section's title to a TextView and turns taps into expand/collapse toggles.
 * The flag lives in the shared BaseExpandableHeaderData, so the listener sees the new state.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.gold.newgold.cart.views.ActionClickListener
import com.library.zomato.ordering.menucart.rv.data.BaseExpandableHeaderData

class ExpandableHeaderVH(private val view: TextView, private val listener: Listener?) : RecyclerView.ViewHolder(view) {

    interface Listener {
        fun onHeaderToggled(data: BaseExpandableHeaderData, position: Int)
    }

    fun bind(data: BaseExpandableHeaderData?) {
        view.text = data?.title?.text
        // The listener is rebuilt on each bind with this holder and the current data, so a
        // recycled view never toggles stale data.
        view.setOnClickListener(ActionClickListener(27, this, data))
    }

    /**
     * Folds or unfolds the section and tells the listener, which shows or hides its items.
     */
    fun onHeaderClicked(data: BaseExpandableHeaderData?) {
        // With null data nothing flips and the listener is not told.
        data ?: return
        data.isExpanded = !data.isExpanded
        // adapterPosition is read at tap time, so it is -1 (RecyclerView.NO_POSITION) when the
        // holder is no longer in the adapter.
        listener?.onHeaderToggled(data, adapterPosition)
    }
}
