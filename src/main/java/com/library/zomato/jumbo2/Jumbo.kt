package com.library.zomato.jumbo2

import android.util.Log

/**
 * The app's event tracker.
 */
object Jumbo {

    private const val TAG = "Jumbo"

    /**
     * Reports a caught failure.
     */
    @JvmStatic
    fun handleException(throwable: Throwable) {
        Log.e(TAG, throwable.message, throwable)
    }
}
