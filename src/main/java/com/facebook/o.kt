package com.facebook

/**
 * Stand-in for the Facebook SDK's check that automatic error reporting is allowed.
 */
object o {

    @JvmField
    var autoLogAppEventsEnabled = false

    @JvmStatic
    fun b(): Boolean = autoLogAppEventsEnabled
}
