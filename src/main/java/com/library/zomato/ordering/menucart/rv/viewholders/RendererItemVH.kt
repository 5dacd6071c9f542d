package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A rendered row that reads its interaction on a tap.
 */
class RendererItemVH(itemView: View, val interaction: Any?) : RecyclerView.ViewHolder(itemView) {
    init {
        itemView.setOnClickListener(ClickDispatcher(this, 5))
    }
}
