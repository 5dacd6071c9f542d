package com.library.zomato.ordering.dine.commons.snippets.checkoutCartBillItemType1

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * One line of the dine-in checkout bill: its label, its amount and what a tap on it opens.
 */
data class ZDineCheckoutBillItemType1Data(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("value")
    val value: TextData? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null
) : UniversalRvData, Serializable
