package com.library.zomato.ordering.menucart.rv.data.cart

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.AlertData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * The cart's "apply promo" row: its popup, its action and its state.
 */
data class CartApplyPromoData(
    @Expose
    @SerializedName("popup")
    val applyPopupObject: AlertData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null,
    @Expose
    @SerializedName("state")
    val state: String? = null
) : Serializable
