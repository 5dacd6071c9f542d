package com.zomato.ui.atomiclib.data.interfaces

/**
 * A list item that can be found among the others by its id.
 */
interface IdentifiableData {
    val id: String?
}
