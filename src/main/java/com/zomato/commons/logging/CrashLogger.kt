package com.zomato.commons.logging

import android.util.Log

/**
 * Records caught exceptions that are worth a crash report.
 */
object CrashLogger {

    private const val TAG = "CrashLogger"

    @JvmStatic
    fun logException(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }
}
