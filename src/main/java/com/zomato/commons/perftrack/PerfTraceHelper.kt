package com.zomato.commons.perftrack

import android.os.SystemClock
import com.zomato.commons.logging.AppLogger
import java.util.concurrent.ConcurrentHashMap

/**
 * Times named traces: a trace runs from startTrace to stopTrace with the same name, and its
 * duration is logged with the attributes given at the stop.
 */
object PerfTraceHelper {

    private val startTimes = ConcurrentHashMap<String, Long>()

    @JvmStatic
    fun startTrace(traceName: String) {
        startTimes[traceName] = SystemClock.elapsedRealtime()
    }

    /**
     * A name with no running trace logs nothing.
     */
    @JvmStatic
    fun stopTrace(traceName: String, attributes: Map<String, String>?) {
        val start = startTimes.remove(traceName) ?: return
        val duration = SystemClock.elapsedRealtime() - start
        AppLogger.log("trace $traceName: ${duration}ms ${attributes.orEmpty()}")
    }
}
