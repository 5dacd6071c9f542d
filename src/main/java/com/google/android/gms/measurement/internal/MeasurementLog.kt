package com.google.android.gms.measurement.internal

import android.util.Log

/**
 * Measurement's log channels by level: errors and warnings each about the service, about the
 * monitored app, or plain.
 */
class MeasurementLog {
    @JvmField val g = S(Log.ERROR, "[monitor] ")
    @JvmField val h = S(Log.ERROR, "[service] ")
    @JvmField val i = S(Log.ERROR, "")
    @JvmField val j = S(Log.WARN, "[monitor] ")
    @JvmField val k = S(Log.WARN, "[service] ")
    @JvmField val l = S(Log.WARN, "")
    @JvmField val m = S(Log.INFO, "")
    @JvmField val n = S(Log.DEBUG, "")
    @JvmField val o = S(Log.VERBOSE, "")

    /** Whether messages at [level] are logged. */
    fun o(level: Int): Boolean = Log.isLoggable(S.TAG, level)
}
