package com.library.zomato.ordering.menucart.viewmodels

import androidx.lifecycle.ViewModel

/**
 * The menu-and-cart page's view model; the cart is saved off the main thread.
 */
class MenuCartViewModelImpl(val cartManager: CartManager) : ViewModel() {

    fun interface CartManager {
        fun saveCart()
    }
}
