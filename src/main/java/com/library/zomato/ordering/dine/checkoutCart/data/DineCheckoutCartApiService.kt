/*
 * Declares the POST call that fetches a table session's checkout cart, and the response it parses:
 * header texts, the rows as text listings, and the cart button.
 */
package com.library.zomato.ordering.dine.checkoutCart.data

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.lib.data.listing.TextListingData
import com.zomato.ui.lib.snippets.GenericCartButton
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The dine-in checkout cart of a table session.
 */
interface DineCheckoutCartApiService {

    /**
     * Sends the map as the request body; the view model fills it with the page's query params plus
     * res_id and session_id.
     */
    @POST("dine/checkout_cart")
    suspend fun fetchCart(@Body body: HashMap<String, String>): Response<DineCheckoutCartResponse>
}

data class DineCheckoutCartResponse(
    @Expose
    @SerializedName("title")
    val title: TextData? = null,
    @Expose
    @SerializedName("subtitle")
    val subtitle: TextData? = null,
    @Expose
    @SerializedName("results")
    val results: List<TextListingData>? = null,
    @Expose
    @SerializedName("cart_button")
    val cartButton: GenericCartButton.GenericCartButtonData? = null
)
