package com.library.zomato.ordering.menucart.models

import java.io.Serializable

/**
 * How the menu curates its items: the collection it shows first and whether items that are out of
 * stock stay in the list.
 */
data class MenuCuratorModel(
    val curationCollectionName: String? = null,
    val showOutOfStockItems: Boolean = true
) : Serializable
