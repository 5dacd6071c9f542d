package com.zomato.crystal.data

import com.google.gson.annotations.SerializedName

/** The crystal page's data: its tab and order. */
data class CrystalPageData(
    @SerializedName("tab_id") val tabId: String? = null,
    @SerializedName("order_id") val orderId: String? = null
)
