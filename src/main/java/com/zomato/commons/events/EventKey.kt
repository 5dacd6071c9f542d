package com.zomato.commons.events

/**
 * Identifies an event on the event bus by a unique string.
 */
interface EventKey {
    fun getKey(): String
}
