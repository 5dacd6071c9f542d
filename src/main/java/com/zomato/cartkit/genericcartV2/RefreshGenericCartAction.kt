package com.zomato.cartkit.genericcartV2

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.refreshAction.RefreshGenericCartData
import java.io.Serializable

/**
 * A click action's request to refetch the cart with the items of each sub-cart.
 */
data class RefreshGenericCartAction(
    @SerializedName("sub_cart_map")
    @Expose
    val subCartMap: HashMap<String, SubCart>? = null
) : Serializable {

    data class SubCart(
        @SerializedName("request_body_data")
        @Expose
        val requestBodyData: RefreshGenericCartData? = null
    ) : Serializable
}
