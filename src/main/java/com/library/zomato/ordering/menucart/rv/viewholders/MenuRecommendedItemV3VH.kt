package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.menucart.rv.data.MenuRecommendedItemData

/**
 * A recommended dish that replaces its parent dish in the cart when tapped.
 */
class MenuRecommendedItemV3VH(itemView: View, val communicator: Communicator?) : RecyclerView.ViewHolder(itemView) {
    var data: MenuRecommendedItemData? = null
    val hapticView: View? = itemView

    init {
        itemView.setOnClickListener(ClickDispatcher(this, 19))
    }

    interface Communicator {
        fun replaceItem(id: String, count: Int, parentId: String)
    }
}
