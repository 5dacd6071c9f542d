package com.zomato.restaurantkit.newRestaurant.v14respage.respage.utils

import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.NewRestaurant
import com.zomato.restaurantkit.newRestaurant.v14respage.respage.models.SectionRendererData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Builds the rows of a restaurant page's sections.
 */
object RestaurantSectionItemsCurator {

    /** The section's header row; none when the header has no title text. */
    @JvmStatic
    fun curateSectionHeader(header: NewRestaurant.Header, section: NewRestaurant.Section): UniversalRvData? =
        header.title?.takeIf { !it.text.isNullOrBlank() }?.let { SectionRendererData.HeaderRow(it) }
}
