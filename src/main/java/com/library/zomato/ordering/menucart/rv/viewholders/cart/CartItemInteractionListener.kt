package com.library.zomato.ordering.menucart.rv.viewholders.cart

import com.library.zomato.ordering.data.OrderItem

/**
 * Receives taps on a cart item: its image, and the edit of its customisations.
 */
interface CartItemInteractionListener {
    fun onImageClick(orderItem: OrderItem?, position: Int)

    fun onClickEditCustomizations(orderItem: OrderItem?, position: Int, isFromImage: Boolean)
}
