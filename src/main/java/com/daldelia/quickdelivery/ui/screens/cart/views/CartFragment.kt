package com.daldelia.quickdelivery.ui.screens.cart.views

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.daldelia.quickdelivery.ui.screens.cart.viewmodels.CartViewModel

/**
 * The quick-delivery cart; the device's location goes to its view model unless the cart has
 * fixed its address ([KEY_LOCKED_LOCATION]).
 */
class CartFragment : Fragment() {

    companion object {
        const val KEY_LOCKED_LOCATION = "locked_location"
    }

    fun getCartViewModel(): CartViewModel = ViewModelProvider(this).get(CartViewModel::class.java)

    fun isLocationUpdateAllowed(): Boolean = arguments?.getBoolean(KEY_LOCKED_LOCATION) != true
}
