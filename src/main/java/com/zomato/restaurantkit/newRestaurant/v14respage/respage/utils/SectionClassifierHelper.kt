package com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils

import com.zomato.restaurantkit.newRestaurant.v14respage.models.BaseRestaurantSectionItemData
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantTitleDescriptionButtonModel
import com.zomato.restaurantkit.newRestaurant.v14respage.models.RestaurantTitleDescriptionListModel
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.interfaces.ResPageListener
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.NewRestaurant
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.SectionRendererData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Picks the row that a restaurant section item is shown as, by its type.
 */
object SectionClassifierHelper {

    /**
     * The item's row when its type has a renderer and the item is the model of that type (a list
     * needs at least one entry); null otherwise, and the item is not shown.
     */
    @JvmStatic
    fun classifySectionItem(
        type: String,
        item: BaseRestaurantSectionItemData,
        listener: ResPageListener?,
        restaurant: NewRestaurant?,
        section: NewRestaurant.Section,
        curatedItems: List<UniversalRvData>,
        trackingData: Map<String, String>?,
        source: String,
        resId: String
    ): UniversalRvData? = when (type) {
        NewRestaurant.TYPE_TITLE_DESCRIPTION_BUTTON -> (item as? RestaurantTitleDescriptionButtonModel)
        NewRestaurant.TYPE_TITLE_DESCRIPTION_LIST -> (item as? RestaurantTitleDescriptionListModel)?.takeIf { !it.items.isNullOrEmpty() }
        else -> null
    }?.let { SectionRendererData.ItemRow(it, resId, source) }
}
