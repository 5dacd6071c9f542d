/*
 * Fills a row with one TextView per recommended search and dispatches each tap.
 */
package com.zomato.android.zcommons.search.viewholders

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.activities.DispatchClickListener
import com.zomato.android.zcommons.search.data.AutoSuggestCommunicator
import com.zomato.android.zcommons.search.data.AutoSuggestData

/**
 * The row of recommended searches; a tap runs that search on the search page, [listener].
 */
class RecommendedSearchHolder(private val container: LinearLayout, val listener: AutoSuggestCommunicator?) :
    RecyclerView.ViewHolder(container) {

    fun bind(items: List<AutoSuggestData.RecommendedSearchDataItem>) {
        // Clears the last bind's views first; an empty list leaves the row with no children, and
        // its visibility is not changed.
        container.removeAllViews()
        items.forEach { item ->
            container.addView(TextView(container.context).apply {
                text = item.text?.text
                // Passes the holder and the item, with null last, under kind 15.
                setOnClickListener(DispatchClickListener(this@RecommendedSearchHolder, 15, item, null))
            })
        }
    }
}
