package com.zomato.commons.events

/**
 * Receives the events published under the key it is subscribed to on the [EventBus].
 */
fun interface EventListener {
    fun onEventReceived(event: Event)
}
