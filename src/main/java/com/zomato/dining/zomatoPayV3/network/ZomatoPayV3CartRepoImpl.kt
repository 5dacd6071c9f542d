package com.zomato.dining.zomatoPayV3.network

import com.zomato.commons.network.Resource
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3CartResponse
import com.zomato.dining.zomatoPayV3.data.ZomatoPayV3InitModel
import java.io.IOException

/**
 * Loads the pay-bill page of [initModel]'s restaurant, with the bill amount once one is entered.
 */
class ZomatoPayV3CartRepoImpl(
    private val initModel: ZomatoPayV3InitModel?,
    private val fetcher: ZomatoPayV3CartFetcher
) {

    private var cartPageResponse: ZomatoPayV3CartResponse? = null

    /** The cart page that loaded last; null before the first load. */
    fun getCartPageResponse(): ZomatoPayV3CartResponse? = cartPageResponse

    suspend fun fetchCart(amount: String?): Resource<ZomatoPayV3CartResponse> {
        val body = HashMap<String, String>()
        initModel?.resId?.let { body[KEY_RES_ID] = it }
        amount?.let { body[KEY_AMOUNT] = it }
        val response = try {
            fetcher.fetchCart(body)
        } catch (e: IOException) {
            return Resource.error(message = e.message)
        }
        val cart = response.body()
        if (!response.isSuccessful || cart == null) {
            return Resource.error(message = response.message())
        }
        cartPageResponse = cart
        return Resource.success(cart)
    }

    companion object {
        const val KEY_RES_ID = "res_id"
        const val KEY_AMOUNT = "amount"
    }
}
