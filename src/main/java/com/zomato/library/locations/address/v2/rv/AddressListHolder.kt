/*
 * A list footer holder that inflates its own layout. Its refresh view calls refreshList, which
 * only forwards to the listener, and onItemClicked reports this holder's adapter position.
 */
package com.zomato.library.locations.address.v2.rv

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R

/**
 * The footer row of the saved address list: it reloads the list, or opens the tapped list.
 */
class AddressListHolder(
    parent: ViewGroup,
    val listener: Listener?
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.address_list_holder, parent, false)
) {

    interface Listener {
        fun onAddressListRefreshRequested()
        fun onAddressListClicked(position: Int)
    }

    private val refresh: TextView = ViewCompat.requireViewById(itemView, R.id.address_list_refresh)

    init {
        refresh.setOnClickListener { refreshList() }
    }

    fun refreshList() {
        listener?.onAddressListRefreshRequested()
    }

    fun onItemClicked() {
        // bindingAdapterPosition is RecyclerView.NO_POSITION (-1) when the holder is not bound to
        // a position, and that value is passed on as is.
        listener?.onAddressListClicked(bindingAdapterPosition)
    }
}
