package com.library.zomato.ordering.db

import java.io.Serializable

/**
 * A restaurant's cart kept on the device.
 */
data class SavedCartEntity(val resId: Int, val cartJson: String? = null) : Serializable

/**
 * Told when the saved cart of a restaurant changes.
 */
fun interface SavedCartUpdateListener {
    fun onSavedCartUpdated(resId: Int)
}
