package com.zomato.library.locations.search.recyclerview

import androidx.recyclerview.widget.RecyclerView
import com.zomato.gamification.handcricket.room.SwitchClickListener
import com.zomato.library.locations.search.recyclerview.data.LocationItemData
import com.zomato.library.locations.search.recyclerview.viewmodel.LocationItemVM
import com.zomato.library.locations.search.recyclerview.views.LocationItemView

/**
 * A location search row; a tap on a deliverable location goes to [listener] (kind 4).
 */
class LocationItemViewHolder(
    private val view: LocationItemView,
    val listener: Listener?
) : RecyclerView.ViewHolder(view) {

    interface Listener {
        fun onLocationItemClicked(data: LocationItemData, identifier: String)
    }

    fun bind(itemVM: LocationItemVM) {
        view.setData(itemVM.data)
        view.setOnClickListener(SwitchClickListener(4, itemVM, this))
    }
}
