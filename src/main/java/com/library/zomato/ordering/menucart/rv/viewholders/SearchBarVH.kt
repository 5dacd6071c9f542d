package com.library.zomato.ordering.menucart.rv.viewholders

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * The menu's search bar row; a tap opens the search.
 */
class SearchBarVH(itemView: View, val searchBarInteraction: SearchBarInteraction?) : RecyclerView.ViewHolder(itemView) {
    init {
        itemView.setOnClickListener(ClickDispatcher(this, 4))
    }

    interface SearchBarInteraction {
        fun onSearchBarClicked()
    }
}
