/*
 * RecyclerView adapter that draws each country's name in a bare TextView and calls
 * onCountryClicked with that row's country on a tap.
 */
package com.zomato.ui.android.countrychooser.recyclerview

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

/** Lists the countries; a tap hands the country to onCountryClicked. */
class CountryAdapter(private val onCountryClicked: (CountryItemData) -> Unit) :
    RecyclerView.Adapter<CountryAdapter.CountryViewHolder>() {

    class CountryViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    private var items: List<CountryItemData> = emptyList()

    fun setData(items: List<CountryItemData>) {
        /**
         * Only swaps the list and sends no change notice, so a RecyclerView already showing data
         * redraws only after a notify call.
         */
        this.items = items
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = CountryViewHolder(TextView(parent.context))

    override fun onBindViewHolder(holder: CountryViewHolder, position: Int) {
        val item = items[position]
        holder.textView.text = item.name
        // Set on every bind, so a recycled view reports the country it now shows.
        holder.textView.setOnClickListener { onCountryClicked(item) }
    }

    override fun getItemCount() = items.size
}
