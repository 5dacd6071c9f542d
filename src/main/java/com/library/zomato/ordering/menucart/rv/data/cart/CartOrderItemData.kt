package com.library.zomato.ordering.menucart.rv.data.cart

import java.io.Serializable

/**
 * An order item as a cart row.
 */
class CartOrderItemData : Serializable
