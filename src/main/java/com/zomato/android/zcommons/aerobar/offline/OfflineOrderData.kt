package com.zomato.android.zcommons.aerobar.offline

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * An order shown while the app is offline: its id, and its saved details when the app has them.
 */
data class OfflineOrderData(
    @Expose
    @SerializedName("order_id")
    val orderId: String? = null,
    @Expose
    @SerializedName("data")
    val data: Map<String, String>? = null,
) : Serializable
