package com.library.zomato.ordering.db

import com.google.gson.Gson
import com.library.zomato.ordering.data.Order
import java.io.Serializable

/**
 * A restaurant's cart kept on the device.
 */
data class SavedCartEntity(val resId: Int, val cartJson: String? = null) : Serializable {

    /** The order kept in [cartJson], or null when no cart is saved. */
    fun getOrder(): Order? = cartJson?.let { Gson().fromJson(it, Order::class.java) }
}

/**
 * Told when the saved cart of a restaurant changes.
 */
fun interface SavedCartUpdateListener {
    fun onSavedCartUpdated(resId: Int)
}
