package com.zomato.commons.logging

import android.util.Log

/**
 * The app's log for debug lines and caught exceptions.
 */
object AppLogger {

    private const val TAG = "AppLogger"

    @JvmStatic
    fun log(message: String?) {
        Log.d(TAG, message.orEmpty())
    }

    @JvmStatic
    fun logException(throwable: Throwable?) {
        throwable ?: return
        Log.e(TAG, throwable.message, throwable)
    }
}
