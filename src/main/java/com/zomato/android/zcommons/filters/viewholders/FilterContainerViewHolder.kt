/*
 * Inflates the container row without attaching it to the parent, as RecyclerView requires, and
 * binds a container's title and click to it.
 */
package com.zomato.android.zcommons.filters.viewholders

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.library.zomato.ordering.views.ViewClickDispatcher
import com.zomato.android.zcommons.filters.data.FilterObject

/**
 * One filter container in a filter list; a tap selects it.
 */
class FilterContainerViewHolder(
    parent: ViewGroup,
    val listener: FilterContainerListener?,
) : RecyclerView.ViewHolder(
    LayoutInflater.from(parent.context).inflate(R.layout.layout_filter_container_view_holder, parent, false),
) {

    interface FilterContainerListener {
        fun onFilterSelected(filterContainer: FilterObject.FilterContainer)
    }

    /**
     * Null data shows empty text; the click listener is replaced on every bind, so a recycled
     * row's tap carries the container last bound.
     */
    fun bind(data: FilterObject.FilterContainer?) {
        itemView.findViewById<TextView>(R.id.filter_container_title).text = data?.textData?.text
        itemView.setOnClickListener(ViewClickDispatcher(5, data, this))
    }
}
