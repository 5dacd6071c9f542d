/*
 * Shows a restaurant core feature's title text and routes taps on it through a SwitchClickListener
 * built with this holder and the bound item.
 */
package com.zomato.restaurantkit.newRestaurant.v14respage.vh

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zomato.gamification.handcricket.room.SwitchClickListener
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantCoreFeatureItemData

/**
 * A restaurant core feature; a tap opens its deeplink through [interaction] (kind 8).
 */
class CoreFeatureViewHolder(private val titleView: TextView, val interaction: Interaction) :
    RecyclerView.ViewHolder(titleView) {

    interface Interaction {
        fun openCoreFeaturesBottomSheetWrapperOnActivity(deeplink: String?)
    }

    fun bind(data: RestaurantCoreFeatureItemData) {
        titleView.text = data.title?.text
        // The listener is replaced on every bind, so a recycled holder's tap carries the latest
        // item.
        titleView.setOnClickListener(SwitchClickListener(8, this, data))
    }
}
