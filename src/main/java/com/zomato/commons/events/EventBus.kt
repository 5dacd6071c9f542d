package com.zomato.commons.events

import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

/**
 * An app-wide bus: listeners subscribe to an event key to receive the events published under it,
 * until they unsubscribe.
 */
object EventBus {

    private val listeners = ConcurrentHashMap<String, CopyOnWriteArraySet<EventListener>>()

    /**
     * Subscribing the same listener twice under one key registers it once.
     */
    @JvmStatic
    fun subscribe(key: EventKey, listener: EventListener) {
        listeners.getOrPut(key.getKey()) { CopyOnWriteArraySet() }.add(listener)
    }

    @JvmStatic
    fun unsubscribe(key: EventKey, listener: EventListener) {
        listeners[key.getKey()]?.remove(listener)
    }
}
