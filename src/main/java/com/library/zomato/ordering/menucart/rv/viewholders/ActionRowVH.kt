package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A row with one action; its tap goes to [interaction].
 */
class ActionRowVH(itemView: View, val interaction: Interaction) : RecyclerView.ViewHolder(itemView) {
    init {
        itemView.setOnClickListener(ClickDispatcher(this, 7))
    }

    interface Interaction {
        fun onRowClicked()
    }
}
