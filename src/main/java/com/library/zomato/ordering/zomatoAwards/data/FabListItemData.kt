package com.library.zomato.ordering.zomatoAwards.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A row of the awards page's floating list.
 */
data class FabListItemData(
    @SerializedName("title")
    val title: String? = null
) : Serializable
