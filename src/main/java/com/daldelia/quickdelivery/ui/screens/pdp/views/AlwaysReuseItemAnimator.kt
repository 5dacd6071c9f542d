/*
 * A DefaultItemAnimator that always lets RecyclerView rebind an updated item into its existing
 * ViewHolder.
 */
package com.daldelia.quickdelivery.ui.screens.pdp.views

import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView

class AlwaysReuseItemAnimator : DefaultItemAnimator() {
    override fun canReuseUpdatedViewHolder(viewHolder: RecyclerView.ViewHolder): Boolean {
        return true
    }
}
