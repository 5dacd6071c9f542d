package com.google.android.exoplayer2.util

import java.util.concurrent.CopyOnWriteArraySet

/**
 * Stand-in for ExoPlayer's ListenerSet: sends one event to every listener.
 */
class h_2<T : Any> {

    private val listeners = CopyOnWriteArraySet<T>()

    fun add(listener: T) {
        listeners.add(listener)
    }

    fun send(event: a_2) {
        listeners.forEach { event.invoke(it) }
    }

    /**
     * One event, done to each listener in turn.
     */
    interface a_2 {
        fun invoke(o1: Any?)
    }
}
