package com.zomato.restaurantkit.newRestaurant.v14respage.respage.models

import com.zomato.restaurantkit.newRestaurant.v14respage.models.BaseRestaurantSectionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * A row of a restaurant page: a section's header, or one of its items with the restaurant it
 * belongs to and where the page was curated.
 */
sealed class SectionRendererData : UniversalRvData {
    data class HeaderRow(val title: TextData?) : SectionRendererData()

    data class ItemRow(val item: BaseRestaurantSectionItemData, val resId: String, val source: String) : SectionRendererData()
}
