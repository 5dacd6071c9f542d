package com.zomato.commons.events

/**
 * One event delivered through the [EventBus], with the payload it was published with.
 */
class Event(val payload: Any? = null)
