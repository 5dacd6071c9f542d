package com.zomato.ui.lib.organisms.snippets.interactions

import com.zomato.ui.atomiclib.data.action.ActionItemData

/**
 * Hears a tap on a restaurant card: the card's data, its position when known, and its action.
 */
interface RestaurantClickListener {
    fun onRestaurantClick(data: Any?, position: Int?, clickAction: ActionItemData?)
}
