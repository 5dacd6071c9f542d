package com.google.android.gms.internal.measurement

/**
 * Takes a measurement log message at [level] with its arguments; [service] and [monitor] say
 * whose error or warning it is.
 */
interface u4 {
    fun J0(level: zzs, message: String, args: List<Any?>, service: Boolean, monitor: Boolean)
}
