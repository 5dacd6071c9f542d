/*
 * Gson-mapped, Serializable holder for a restaurant id (res_id) and a list of item ids (item_ids),
 * either of which may be null.
 */
package com.library.zomato.ordering.instant

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class InstantContextualParamsData(
    @Expose
    @SerializedName("res_id")
    val resId: String? = null,
    @Expose
    @SerializedName("item_ids")
    val itemIds: List<String>? = null
) : Serializable
