package com.facebook.appevents.aam

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Stand-in for the Facebook SDK's automatic advanced matching: whether it is on.
 */
object a_2 {

    private val enabled = AtomicBoolean(false)

    @JvmStatic
    fun enable() {
        enabled.set(true)
    }

    @JvmStatic
    fun isEnabled(): Boolean = enabled.get()
}
