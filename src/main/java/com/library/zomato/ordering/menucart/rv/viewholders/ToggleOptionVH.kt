package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import android.widget.CompoundButton
import androidx.recyclerview.widget.RecyclerView

/**
 * A row with a toggle; a tap on the row flips the toggle.
 */
class ToggleOptionVH(itemView: View, val toggle: CompoundButton) : RecyclerView.ViewHolder(itemView) {
    init {
        itemView.setOnClickListener(ClickDispatcher(this, 3))
    }
}
