package com.zomato.ui.atomiclib.utils

/**
 * Null-safe list look-ups.
 */
object CollectionUtils {

    /**
     * The item at index, or null when the list is null or the index is out of its range.
     */
    @JvmStatic
    fun <T> getOrNull(index: Int, list: List<T>?): T? = list?.getOrNull(index)
}
