package com.library.zomato.ordering.menucart.rv.viewholders

import com.library.zomato.ordering.menucart.rv.data.cart.CartActionData
import com.library.zomato.ordering.menucart.rv.data.cart.CartGoldItemData

/**
 * Receives the cart's action and gold rows' taps.
 */
interface CartBaseActionProvider {
    fun onCartActionClicked(data: CartActionData?)

    fun onGoldButtonClicked(data: CartGoldItemData?, loaderSourceId: String?)
}
