package com.zomato.commons.common

/**
 * Wraps one answer that a screen shows once, such as a dialog's data.
 */
class ResponseWrapper<T>(private val content: T) {
    fun getContent(): T = content
}
