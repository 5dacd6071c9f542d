package com.zomato.dining.zomatoPayV3.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.snippets.SnippetResponseData
import java.io.Serializable

/**
 * The pay-bill page: its toolbar and header titles, its snippets, the snippet kept above the list
 * and the pay button, and the data that the payments kit needs to pay the bill.
 */
data class ZomatoPayV3CartResponse(
    @Expose
    @SerializedName("status")
    val status: String? = null,
    @Expose
    @SerializedName("toolbar_title")
    val toolbarTitle: TextData? = null,
    @Expose
    @SerializedName("header_title")
    val headerTitle: TextData? = null,
    @Expose
    @SerializedName("results")
    val results: List<SnippetResponseData>? = null,
    @Expose
    @SerializedName("top_sticky_snippet")
    val topStickySnippet: SnippetResponseData? = null,
    @Expose
    @SerializedName("bottom_button")
    val bottomButton: ButtonData? = null,
    @Expose
    @SerializedName("payment_sdk_data")
    val paymentSdkData: PaymentSdkData? = null,
) : Serializable {

    data class PaymentSdkData(
        @Expose @SerializedName("cart_buttons_data") val cartButtonsData: CartButtonsData? = null
    ) : Serializable

    /** How the cart's pay button is laid out; shouldHideLeftView hides its payment method part. */
    data class CartButtonsData(
        @Expose @SerializedName("should_hide_left_view") val shouldHideLeftView: Boolean? = null
    ) : Serializable
}
