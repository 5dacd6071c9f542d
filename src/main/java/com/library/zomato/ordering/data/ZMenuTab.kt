package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A tab of the menu (e.g. delivery) with its categories.
 */
data class ZMenuTab(
    @Expose
    @SerializedName("id")
    val id: String? = null,
    @Expose
    @SerializedName("categories")
    val categories: List<ZMenuCategory>? = null
) : Serializable
