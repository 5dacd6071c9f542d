/*
 * Holds a collapsible add-ons row and the listener its taps report to.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.data.customisation.AddOnsCollapsibleData

/**
 * A collapsible add-ons row of a customisation sheet.
 */
class AddOnsViewHolder(itemView: View, val listener: Listener) : RecyclerView.ViewHolder(itemView) {

    /**
     * The position is passed along with the data, so the receiver can find the row.
     */
    interface Listener {
        fun onAddOnsCollapsibleClicked(position: Int, data: AddOnsCollapsibleData)
    }
}
