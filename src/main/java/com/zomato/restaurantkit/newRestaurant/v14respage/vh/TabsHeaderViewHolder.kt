/*
 * Shows the tabs header title and routes taps on it through a SwitchClickListener built with this
 * holder and the bound header data.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.gamification.handcricket.room.SwitchClickListener
import com.zomato.restaurantkit.newRestaurant.v14respage.models.ResTabsHeaderData
import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * The restaurant page's tabs header; its right icon's action goes to [interaction] (kind 9).
 */
class TabsHeaderViewHolder(private val titleView: TextView, val interaction: Interaction) :
    RecyclerView.ViewHolder(titleView) {

    interface Interaction {
        fun onRightIconClicked(clickAction: ActionItemData?)
    }

    fun bind(data: ResTabsHeaderData) {
        titleView.text = data.title?.text
        // The whole header data is passed, not just the right icon, and the listener is replaced
        // on each bind.
        titleView.setOnClickListener(SwitchClickListener(9, this, data))
    }
}
