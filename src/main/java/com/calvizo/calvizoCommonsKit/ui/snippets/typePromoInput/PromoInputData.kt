package com.calvizo.calvizoCommonsKit.ui.snippets.typePromoInput

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import java.io.Serializable

/**
 * The cart's promo code field and the action that applies the code.
 */
data class PromoInputData(
    @Expose
    @SerializedName("placeholder")
    val placeholder: String? = null,
    @Expose
    @SerializedName("click_action")
    val clickAction: ActionItemData? = null
) : Serializable
