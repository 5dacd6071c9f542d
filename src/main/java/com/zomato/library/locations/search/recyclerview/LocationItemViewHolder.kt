package com.zomato.library.locations.search.recyclerview

import com.application.zomato.activities.DispatchClickListener
import com.zomato.library.locations.search.recyclerview.viewmodel.TopSearchSnippetV2ViewModel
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

        fun onUseCurrentLocationClicked(source: String)

        fun getAddressFormSource(): AddressFormSource?
    }

    /**
     * Where an address form opened from this list says it came from.
     */
    data class AddressFormSource(val source: String?)

    fun bind(itemVM: LocationItemVM) {
        view.setData(itemVM.data)
        view.setOnClickListener(SwitchClickListener(4, itemVM, this))
    }

    /**
     * A top snippet ("use current location", "add address") shown in this row.
     */
    fun bindTopSnippet(topSnippetVM: TopSearchSnippetV2ViewModel) {
        val snippet = topSnippetVM.snippet
        view.setData(LocationItemData(title = snippet?.title, subtitle = snippet?.subtitle))
        view.setOnClickListener(DispatchClickListener(topSnippetVM, 23, this, view))
    }
}
