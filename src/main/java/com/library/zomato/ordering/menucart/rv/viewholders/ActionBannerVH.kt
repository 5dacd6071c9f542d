package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A banner row; its tap goes to [interaction].
 */
class ActionBannerVH(itemView: View, val interaction: Interaction?) : RecyclerView.ViewHolder(itemView) {
    init {
        itemView.setOnClickListener(ClickDispatcher(this, 1))
    }

    interface Interaction {
        fun onBannerClicked()
    }
}
