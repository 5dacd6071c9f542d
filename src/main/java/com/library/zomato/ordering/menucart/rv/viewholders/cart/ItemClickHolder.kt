package com.library.zomato.ordering.menucart.rv.viewholders.cart

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A row that hands its data to the listener when tapped.
 */
class ItemClickHolder(itemView: View, val listener: Listener?) : RecyclerView.ViewHolder(itemView) {

    interface Listener {
        fun onItemClick(data: UniversalRvData?)
    }

    var data: UniversalRvData? = null

    init {
        itemView.setOnClickListener(CartClickDispatcher(this, 2))
    }
}
