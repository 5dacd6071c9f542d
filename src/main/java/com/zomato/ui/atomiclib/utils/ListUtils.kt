package com.zomato.ui.atomiclib.utils

/**
 * Index lookups that never throw.
 */
object ListUtils {

    fun <T> getItemSafely(index: Int, list: List<T>?): T? {
        if (list == null || index < 0 || index >= list.size) return null
        return list[index]
    }
}

/**
 * The item at index, or null when the list is null or the index is out of its range.
 */
fun <T> getItemSafely(index: Int, list: List<T>?): T? = ListUtils.getItemSafely(index, list)
