package com.zomato.commons.perftrack

import com.google.firebase.perf.FirebasePerformance
import com.google.firebase.perf.metrics.HttpMetric
import java.util.concurrent.ConcurrentHashMap

/**
 * Firebase Performance, and the network requests whose traces are running, keyed by their URL.
 */
object PerfTrackHelper {

    @JvmStatic
    val firebasePerformance: FirebasePerformance
        get() = FirebasePerformance.getInstance()

    @JvmStatic
    val httpMetrics: MutableMap<String, HttpMetric> = ConcurrentHashMap()
}
