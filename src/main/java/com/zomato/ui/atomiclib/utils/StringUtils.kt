package com.zomato.ui.atomiclib.utils

/**
 * String helpers of the UI kit.
 */
object StringUtils {

    /**
     * The string itself, or "" for null.
     */
    @JvmStatic
    fun nonNull(value: String?): String = value ?: ""
}
