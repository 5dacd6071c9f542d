/*
 * Horizontal list of 360 results in which one item at a time is marked selected. The selection is
 * kept both in each Dining360ResultData's flag and in selectedPosition. A tap clears the previous
 * item, marks the tapped one, redraws both rows and reports the position to the Listener, such as
 * Dining360Activity.
 */
package com.zomato.dining.dining360.view

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.R
import com.zomato.dining.dining360.data.Dining360ResultData

class Dining360ResultsAdapter(
    val items: List<Dining360ResultData>,
    val listener: Listener
) : RecyclerView.Adapter<Dining360ResultsAdapter.ResultViewHolder>() {

    interface Listener {
        fun onItemSelected(position: Int)
    }

    /**
     * Starts at 0 although no item's flag is set yet, so the first tap clears item 0's flag, which
     * is already false, before marking the tapped item.
     */
    var selectedPosition: Int = 0

    class ResultViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ResultViewHolder =
        ResultViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_dining360_result, parent, false) as TextView
        )

    override fun onBindViewHolder(holder: ResultViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item.title?.text
        holder.textView.isSelected = item.isSelected()
        holder.textView.setOnClickListener {
            val previous = selectedPosition
            // The range check covers an empty list, where position 0 does not exist.
            if (previous in items.indices) {
                items[previous].setSelected(false)
                notifyItemChanged(previous)
            }
            val current = holder.bindingAdapterPosition
            // A holder that is no longer bound to an adapter item reports NO_POSITION, and the tap
            // stops here.
            if (current == RecyclerView.NO_POSITION) return@setOnClickListener
            items[current].setSelected(true)
            selectedPosition = current
            notifyItemChanged(current)
            listener.onItemSelected(current)
        }
    }

    override fun getItemCount(): Int = items.size
}
