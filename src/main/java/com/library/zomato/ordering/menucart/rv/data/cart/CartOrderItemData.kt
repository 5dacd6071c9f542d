package com.library.zomato.ordering.menucart.rv.data.cart

import com.library.zomato.ordering.data.OrderItem
import java.io.Serializable

/**
 * An order item as a cart row.
 */
class CartOrderItemData(
    val orderItem: OrderItem? = null,
    val shouldShowCustomized: Boolean = false,
    val showImage: Boolean = false,
    val useExpandedImage: Boolean = false
) : Serializable
