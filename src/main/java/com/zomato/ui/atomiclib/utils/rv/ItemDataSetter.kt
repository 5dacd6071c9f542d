package com.zomato.ui.atomiclib.utils.rv

/**
 * Binds one list item to the view that shows it.
 */
interface ItemDataSetter {
    fun setItem(item: Any?)
}
