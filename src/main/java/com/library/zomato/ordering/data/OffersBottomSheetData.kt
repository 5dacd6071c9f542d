package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The offers sheet of a restaurant's menu, by the ids of its offers.
 */
data class OffersBottomSheetData(
    @Expose
    @SerializedName("offer_ids")
    val offerIdList: List<String>? = null
) : Serializable
