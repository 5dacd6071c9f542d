package com.zomato.dining.zomatoPayV3.network

import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.dining.clickAction.DiningClickActionHandler
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3CartResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The pay-bill page's endpoint; it takes its parameters as a string map.
 */
interface ZomatoPayV3CartApiService {

    @POST("dining/zomato_pay/v3/cart")
    suspend fun fetchCart(@Body body: HashMap<String, String>): Response<ZomatoPayV3CartResponse>
}

/**
 * Calls the pay-bill endpoint on the dining network client.
 */
class ZomatoPayV3CartFetcher(
    private val service: ZomatoPayV3CartApiService =
        RetrofitHelper.createService(ZomatoPayV3CartApiService::class.java, DiningClickActionHandler.DINING_SDK_TAG)
) {

    suspend fun fetchCart(params: HashMap<String, String>): Response<ZomatoPayV3CartResponse> = service.fetchCart(params)
}
