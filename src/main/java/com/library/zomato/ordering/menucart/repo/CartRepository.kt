package com.library.zomato.ordering.menucart.repo

import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.data.OrderItem
import com.zomato.commons.network.BaseGsonParser
import com.zomato.commons.network.Resource
import com.zomato.commons.network.retrofit.RetrofitHelper
import java.io.IOException
import kotlin.jvm.internal.Ref

/**
 * Holds the cart's items and publishes each recalculation of the cart through
 * [calculateCartResource].
 */
class CartRepository {

    /**
     * The items in the cart and their total.
     */
    class CartState {
        val items: MutableList<OrderItem> = mutableListOf()

        /**
         * The promo code applied to the cart, null when none is.
         */
        var promoCode: String? = null

        /**
         * The discount that the server answered for [promoCode].
         */
        var discount: Double = 0.0

        fun isCartEmpty(): Boolean = items.isEmpty()

        fun subtotal(): Double = items.sumOf { it.unit_cost }

        fun total(): Double = subtotal() - discount
    }

    val cartState = CartState()

    val calculateCartResource = MutableLiveData<Resource<CartState>>()

    fun addItem(item: OrderItem) {
        cartState.items.add(item)
        refresh()
    }

    /**
     * Applies [promoCode] to the cart of restaurant [resId] when the server knows it, with the
     * discount that it answers; an unknown code is refused with the answer's message.
     */
    suspend fun applyPromoCode(resId: Int?, promoCode: String): Resource<CartState> {
        val answer = checkPromoCode(resId, promoCode, cartState.subtotal())
        if (answer.status != Resource.Status.SUCCESS) return Resource.error(cartState, answer.message)
        cartState.promoCode = promoCode
        cartState.discount = answer.data?.discount ?: 0.0
        refresh()
        return Resource.success(cartState)
    }

    fun clearCart() {
        cartState.items.clear()
        cartState.promoCode = null
        cartState.discount = 0.0
        refresh()
    }

    /** Clears the cart once the countdown in [timeRemaining] has run out. */
    inner class CartClearRunnable(private val timeRemaining: Ref.IntRef) : Runnable {
        override fun run() {
            if (timeRemaining.element <= 0) clearCart()
        }
    }

    /**
     * Recalculates the cart and posts the result.
     */
    fun refresh() {
        calculateCartResource.postValue(Resource.success(cartState))
    }

    /**
     * The cart page has nothing to show once the cart is empty.
     */
    fun shouldExitCart(): Boolean = cartState.isCartEmpty()

    companion object {
        /**
         * Asks the server for [promoCode] on a cart of [amount] at restaurant [resId]: its
         * discount, or an error with the answer's message.
         */
        suspend fun checkPromoCode(resId: Int?, promoCode: String, amount: Double): Resource<PromoResponse> {
            val body = hashMapOf("promo_code" to promoCode, "amount" to amount.toString())
            resId?.let { body["res_id"] = it.toString() }
            val response = try {
                RetrofitHelper.createService(MenuApiService::class.java, MenuCartRepository.NETWORK_TAG).applyPromo(body)
            } catch (e: IOException) {
                return Resource.error(message = e.message)
            }
            if (response.isSuccessful) return Resource.success(response.body())
            val answer = BaseGsonParser.fromJson(response.errorBody()?.string(), PromoResponse::class.java, null)
            return Resource.error(answer, answer?.message ?: response.message())
        }
    }
}
