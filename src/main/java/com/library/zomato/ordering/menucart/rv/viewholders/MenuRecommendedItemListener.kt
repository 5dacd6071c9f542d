package com.library.zomato.ordering.menucart.rv.viewholders

import com.library.zomato.ordering.menucart.rv.data.MenuRecommendedItemData

/**
 * Receives taps on a recommended dish's image.
 */
interface MenuRecommendedItemListener {
    fun onMenuItemImageClicked(item: MenuRecommendedItemData, position: Int, isLongPress: Boolean)
}
