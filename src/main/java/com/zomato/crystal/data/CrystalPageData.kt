package com.zomato.crystal.data

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The data of a crystal (order tracking) page as a whole: its tab and order.
 */
data class CrystalPageData(
    @SerializedName("tab_id") val tabId: String? = null,
    @SerializedName("order_id") val orderId: String? = null
) : Serializable
