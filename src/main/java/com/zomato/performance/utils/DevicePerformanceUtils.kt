package com.zomato.performance.utils

import android.app.ActivityManager
import android.content.Context

object PerformanceUtils {

    private const val HIGH_MEMORY_CLASS_MB = 256
    private const val LOW_MEMORY_CLASS_MB = 128
    private const val HIGH_CORES = 8
    private const val LOW_CORES = 4

    /**
     * The device's class from the per-app memory limit and the core count; null when the activity
     * service is not there.
     */
    @JvmStatic
    fun getPerformanceClass(context: Context): PerformanceClass? {
        val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as? ActivityManager ?: return null
        val memoryClass = manager.memoryClass
        val cores = Runtime.getRuntime().availableProcessors()
        return when {
            manager.isLowRamDevice || memoryClass < LOW_MEMORY_CLASS_MB || cores < LOW_CORES -> PerformanceClass.LOW
            memoryClass >= HIGH_MEMORY_CLASS_MB && cores >= HIGH_CORES -> PerformanceClass.HIGH
            else -> PerformanceClass.AVERAGE
        }
    }
}
