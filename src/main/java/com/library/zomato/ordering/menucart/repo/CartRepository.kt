package com.library.zomato.ordering.menucart.repo

import androidx.lifecycle.MutableLiveData
import com.library.zomato.ordering.data.OrderItem
import com.zomato.commons.network.Resource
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

        fun isCartEmpty(): Boolean = items.isEmpty()

        fun total(): Double = items.sumOf { it.unit_cost }
    }

    val cartState = CartState()

    val calculateCartResource = MutableLiveData<Resource<CartState>>()

    fun addItem(item: OrderItem) {
        cartState.items.add(item)
        refresh()
    }

    fun applyPromoCode(promoCode: String) {
        cartState.promoCode = promoCode
        refresh()
    }

    fun clearCart() {
        cartState.items.clear()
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
}
