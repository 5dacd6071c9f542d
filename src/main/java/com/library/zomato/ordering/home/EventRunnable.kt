package com.library.zomato.ordering.home

import com.zomato.android.zcommons.baseinterface.BaseActivity
import com.zomato.commons.events.Event

/**
 * Hands [event] to the screen it was published for, on the thread the runnable is run on. The
 * tree posts it with kind 20, a [BaseActivity] and its event.
 */
class EventRunnable(val kind: Int, val target: Any, val event: Event) : Runnable {
    override fun run() {
        (target as BaseActivity).handleEvent(event)
    }
}
