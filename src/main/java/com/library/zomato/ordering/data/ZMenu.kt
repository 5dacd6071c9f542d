package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A restaurant's menu: the restaurant and its tabs.
 */
data class ZMenu(
    @Expose
    @SerializedName("restaurant")
    val restaurant: Restaurant? = null,
    @Expose
    @SerializedName("tabs")
    val tabs: List<ZMenuTab>? = null
) : Serializable
