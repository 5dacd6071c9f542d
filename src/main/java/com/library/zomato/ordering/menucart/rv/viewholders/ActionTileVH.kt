package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A tile of actions; its tap goes to [interaction].
 */
class ActionTileVH(itemView: View, val interaction: Interaction?) : RecyclerView.ViewHolder(itemView) {
    init {
        itemView.setOnClickListener(ClickDispatcher(this, 2))
    }

    interface Interaction {
        fun onTileClicked()
    }
}
