/*
 * Header data for the pay-options list: texts, a right action that the view model uses as the
 * fallback in showPayOptHeaderAction, and the checkbox state. All fields are nullable and default
 * to null.
 */
package com.library.zomato.ordering.dine.commons.snippets.checkoutCartPayOptHeader

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import java.io.Serializable

/**
 * The header above the dine-in payment options: title, subtitle and its right action.
 */
data class ZDineCheckoutPayOptHeaderData(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("subtitle")
    val subtitle: TextData? = null,
    @Expose
    @SerializedName("right_action")
    val rightAction: ActionItemData? = null,
    @Expose
    @SerializedName("checkbox")
    val checkBoxData: CheckBoxData? = null
) : UniversalRvData, Serializable {

    /**
     * The checkbox's state from the server and the action tied to it; a null isChecked shows as
     * unchecked in the header view.
     */
    data class CheckBoxData(
        @Expose
        @SerializedName("is_checked")
        val isChecked: Boolean? = null,
        @Expose
        @SerializedName("click_action")
        val clickActionData: ActionItemData? = null
    ) : Serializable
}
