package com.facebook.internal

/**
 * Stand-in for the Facebook SDK's Utility: whether data processing is restricted for this user.
 */
object w {

    @JvmField
    var dataProcessingRestricted = false

    @JvmStatic
    fun x(): Boolean = dataProcessingRestricted
}
