/*
 * Holds the header of a dish's customisation and the listener that receives its taps.
 */
package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.data.customisation.MenuCustomisationHeaderData

/**
 * The header of a dish's customisation.
 */
class CartCustomisationViewHolder(itemView: View, val listener: Listener) : RecyclerView.ViewHolder(itemView) {

    /**
     * Gets the header's data, which is never null.
     */
    interface Listener {
        fun onHeaderClicked(data: MenuCustomisationHeaderData)
    }
}
