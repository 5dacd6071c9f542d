package com.application.zomato.red.screens.search.recyclerview.data

import java.io.Serializable

/**
 * The list data of a search row, holding its [item].
 */
class SearchItemData(@JvmField val item: SearchItem) : Serializable
