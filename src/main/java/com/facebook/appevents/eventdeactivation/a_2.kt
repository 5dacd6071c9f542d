package com.facebook.appevents.eventdeactivation

import java.util.concurrent.CopyOnWriteArraySet

/**
 * Stand-in for the Facebook SDK's event deactivation: whether it is on ([b]) and the events it
 * drops, read again by [a].
 */
object a_2 {

    @JvmField
    var b = false

    @JvmField
    val deprecatedEvents = CopyOnWriteArraySet<String>()

    @JvmField
    val a = Loader()

    class Loader {
        /**
         * Reads the deactivated events again; with no app settings here, there are none.
         */
        fun a() {
            deprecatedEvents.clear()
        }
    }
}
