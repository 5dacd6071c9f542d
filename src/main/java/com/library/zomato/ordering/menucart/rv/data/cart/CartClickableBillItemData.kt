package com.library.zomato.ordering.menucart.rv.data.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.AlertData
import java.io.Serializable

/**
 * A bill line of the cart that explains itself in a popup when tapped.
 */
data class CartClickableBillItemData(
    @Expose
    @SerializedName("title")
    val title: String? = null,
    @Expose
    @SerializedName("type")
    val billItemType: String? = null,
    @Expose
    @SerializedName("popup")
    val popupData: AlertData? = null
) : Serializable
