package com.library.zomato.ordering.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * A group order as fetched for joining: its id, restaurant, host and whether it still takes
 * members.
 */
data class GroupOrderFetchData(
    @Expose
    @SerializedName("group_order_id")
    val groupOrderId: String? = null,
    @Expose
    @SerializedName("res_id")
    val resId: Int? = null,
    @Expose
    @SerializedName("host_name")
    val hostName: String? = null,
    @Expose
    @SerializedName("is_active")
    val isActive: Boolean? = null
) : Serializable
