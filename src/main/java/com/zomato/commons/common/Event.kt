package com.zomato.commons.common

/**
 * Wraps a value posted through LiveData as a one-off event.
 */
class Event<out T>(val content: T) {

    private var handled = false

    /**
     * The content the first time it is asked for, then null, so an observer that a recreated view
     * adds again does not act on the same event twice.
     */
    fun getContentIfNotHandled(): T? = if (handled) null else content.also { handled = true }
}
