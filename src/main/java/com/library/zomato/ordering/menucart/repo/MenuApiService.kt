package com.library.zomato.ordering.menucart.repo

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.library.zomato.ordering.data.ZMenu
import java.util.HashMap
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The menu endpoint: takes the restaurant's parameters as a string map.
 */
interface MenuApiService {

    @POST("order/menu")
    suspend fun fetchMenu(@Body body: HashMap<String, String>): Response<ZMenu>

    /**
     * Applies a promo code ("res_id", "promo_code" and the cart's "amount") to a cart.
     */
    @POST("order/promo")
    suspend fun applyPromo(@Body body: HashMap<String, String>): Response<PromoResponse>
}

/**
 * The answer to a promo code: its discount, or the message that refuses it.
 */
data class PromoResponse(
    @Expose
    @SerializedName("status")
    val status: String? = null,
    @Expose
    @SerializedName("message")
    val message: String? = null,
    @Expose
    @SerializedName("discount")
    val discount: Double? = null
)
