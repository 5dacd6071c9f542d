package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A card of actions; its tap goes to [interaction].
 */
class ActionCardVH(itemView: View, val interaction: Interaction?) : RecyclerView.ViewHolder(itemView) {
    init {
        itemView.setOnClickListener(ClickDispatcher(this, 0))
    }

    interface Interaction {
        fun onCardClicked()
    }
}
