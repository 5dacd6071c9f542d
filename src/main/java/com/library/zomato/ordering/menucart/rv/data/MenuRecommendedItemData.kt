package com.library.zomato.ordering.menucart.rv.data

import java.io.Serializable

/**
 * A dish recommended beside another one, with its place in the recommendations.
 */
data class MenuRecommendedItemData(
    val id: String? = null,
    val positionInRecommendationList: Int = 0,
    val parentMenuItemData: MenuItemData? = null
) : Serializable
