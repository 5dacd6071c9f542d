package com.library.zomato.ordering.menucart.rv.data.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.AlertData
import java.io.Serializable

/**
 * A removable bill line of the cart, whose removal is confirmed in a popup.
 */
data class CartRemovableBillItemWithPopupData(
    @Expose
    @SerializedName("type")
    val billItemType: String? = null,
    @Expose
    @SerializedName("popup")
    val popupObject: AlertData? = null
) : Serializable
