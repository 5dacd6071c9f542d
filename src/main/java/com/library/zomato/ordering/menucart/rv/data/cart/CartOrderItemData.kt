package com.library.zomato.ordering.menucart.rv.data.cart

import com.library.zomato.ordering.data.OrderItem
import java.io.Serializable

/**
 * An order item as a cart row.
 */
class CartOrderItemData(val orderItem: OrderItem? = null) : Serializable
