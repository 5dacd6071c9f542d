package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * The cart's "offers available" strip: the action a tap runs, for a restaurant.
 */
data class CartOfferAvailableStripData(
    @Expose
    @SerializedName("action_data")
    val actionData: ActionItemData? = null,
    @Expose
    @SerializedName("res_id")
    val resId: Int? = null
) : Serializable
