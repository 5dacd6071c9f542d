package com.zomato.dining.zomatoPayV3

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * The pay-at-restaurant cart page: the data that the payments kit needs to pay the bill.
 */
data class ZomatoPayV3CartPageResponse(
    @Expose @SerializedName("payment_sdk_data") val paymentSdkData: PaymentSdkData? = null
) : Serializable {

    data class PaymentSdkData(
        @Expose @SerializedName("cart_buttons_data") val cartButtonsData: CartButtonsData? = null
    ) : Serializable

    /** How the cart's pay button is laid out; shouldHideLeftView hides its payment method part. */
    data class CartButtonsData(
        @Expose @SerializedName("should_hide_left_view") val shouldHideLeftView: Boolean? = null
    ) : Serializable
}
