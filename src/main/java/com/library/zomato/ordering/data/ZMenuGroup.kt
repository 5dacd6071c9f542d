package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A customisation group of a dish: the items the user picks from.
 */
data class ZMenuGroup(
    @Expose
    @SerializedName("id")
    val id: String? = null,
    @Expose
    @SerializedName("name")
    val name: String? = null,
    @Expose
    @SerializedName("items")
    val items: ArrayList<ZMenuItem> = ArrayList()
) : Serializable
