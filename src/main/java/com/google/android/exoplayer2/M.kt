package com.google.android.exoplayer2

/**
 * String helpers.
 */
object M {

    /**
     * [prefix] followed by [value], built with room for [capacity] characters.
     */
    @JvmStatic
    fun e(capacity: Int, value: Any?, prefix: String): String = StringBuilder(capacity).append(prefix).append(value).toString()
}
