package com.clevertap.android.sdk

import android.os.SystemClock

/**
 * Stand-in for a CleverTap SDK helper (CleverTap is not on the class path): notes when the SDK
 * last wrote to its database.
 */
object N {

    @Volatile
    @JvmStatic
    var lastDbWriteRealtimeMs = 0L
        private set

    @JvmStatic
    fun g() {
        lastDbWriteRealtimeMs = SystemClock.elapsedRealtime()
    }
}
