package com.library.zomato.ordering.menucart.rv.viewholders

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.gold.newgold.cart.views.ActionClickListener
import com.zomato.android.zcommons.filters.data.FilterObject

/**
 * A dish tag filter chip of the menu; a tap flips it on or off.
 */
class DishTagsViewHolder(private val view: TextView, val listener: Listener?) : RecyclerView.ViewHolder(view) {

    interface Listener {
        fun onDishTagClicked(item: FilterObject.FilterItem)
    }

    fun bind(item: FilterObject.FilterItem) {
        view.text = item.textData?.text
        view.isSelected = item.isApplied
        view.setOnClickListener(ActionClickListener(28, item, this))
    }
}
