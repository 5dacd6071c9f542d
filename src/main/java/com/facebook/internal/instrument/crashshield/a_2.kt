package com.facebook.internal.instrument.crashshield

import android.util.Log
import java.util.Collections
import java.util.WeakHashMap

/**
 * Stand-in for the Facebook SDK's CrashShieldHandler: a class that once threw is skipped from then on.
 */
object a_2 {

    private val crashingClasses = Collections.newSetFromMap(WeakHashMap<Any, Boolean>())

    @JvmStatic
    fun b(owner: Any): Boolean = crashingClasses.contains(owner)

    @JvmStatic
    fun a(owner: Any, throwable: Throwable) {
        crashingClasses.add(owner)
        Log.e("CrashShield", "disabled $owner", throwable)
    }
}
