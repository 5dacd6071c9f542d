/*
 * Shows each FabListItemData title in a plain TextView row. Assigning items replaces the list and
 * redraws every row. A row's click posts a runnable, built from the interaction, the row's
 * position, its data and 7, to the clicked view's queue, so the runnable runs after the click
 * handling returns.
 */
package com.library.zomato.ordering.zomatoAwards.fab

import android.view.ViewGroup
import android.widget.TextView
import androidx.camera.camera2.internal.compat.w
import androidx.recyclerview.widget.RecyclerView
import com.library.zomato.ordering.zomatoAwards.data.FabListItemData

/**
 * The awards page's floating list; a tapped row is handed to [interaction] with its position.
 */
class FabListAdapter(private val interaction: Interaction?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface Interaction {
        fun onItemClicked(data: FabListItemData, position: Int)
    }

    var items: List<FabListItemData> = emptyList()
        set(value) {
            field = value
            // No per-item diff is computed, so each assignment rebinds every visible row.
            notifyDataSetChanged()
        }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(TextView(parent.context)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val data = items[position]
        (holder.itemView as TextView).text = data.title
        // The click listener is set again on each bind, so a recycled row reports its new position
        // and data rather than those of the row it showed before.
        holder.itemView.setOnClickListener { it.post(w(interaction, position, data, 7)) }
    }

    override fun getItemCount(): Int = items.size
}
