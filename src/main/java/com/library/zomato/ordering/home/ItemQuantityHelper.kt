package com.library.zomato.ordering.home

import com.zomato.ui.atomiclib.data.interfaces.IdProvider
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Sets the cart quantity that an item row shows.
 */
object ItemQuantityHelper {

    /** A row that shows how many of its item are in the cart. */
    interface QuantityHolder : IdProvider {
        var quantity: Int
    }

    /** Gives [data] its item's count from [quantities] (item id to count), 0 when absent. */
    @JvmStatic
    fun updateQuantities(data: UniversalRvData?, quantities: Map<String, Int>) {
        val holder = data as? QuantityHolder ?: return
        holder.quantity = holder.id?.let { quantities[it] } ?: 0
    }
}
