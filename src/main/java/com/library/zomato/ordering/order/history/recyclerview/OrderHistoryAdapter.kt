/*
 * Holds the order history's cards in a list and passes the given listener on for card taps.
 */
package com.library.zomato.ordering.order.history.recyclerview

import com.library.zomato.ordering.order.history.recyclerview.data.OrderItemCardData
import com.library.zomato.ordering.order.history.recyclerview.viewholder.OrderItemCardViewHolder

/**
 * The order history's cards; their taps go to [listener].
 */
class OrderHistoryAdapter(val listener: OrderItemCardViewHolder.Listener?) {

    val items = ArrayList<OrderItemCardData>()

    /**
     * Out-of-range positions such as -1 or items.size return null instead of throwing.
     */
    fun getOrderItem(position: Int): OrderItemCardData? = items.getOrNull(position)
}
