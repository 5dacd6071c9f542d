package com.zomato.ui.atomiclib.data.interfaces

/**
 * Data that can be found in a list by its id.
 */
interface IdProvider {
    val id: String?
}
