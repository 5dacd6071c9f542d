package com.zomato.commons.common

/**
 * Wraps a value posted through LiveData as a one-off event.
 */
class Event<out T>(val content: T)
