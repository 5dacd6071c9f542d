package com.google.android.gms.measurement.internal

import android.util.Log

/**
 * One measurement log channel: messages go to the system log at [priority], prefixed with
 * [prefix].
 */
class S(private val priority: Int, private val prefix: String) {

    fun a(arg: Any?, message: String) = log(message, arg)

    fun b(message: String) = log(message)

    fun c(message: String, arg1: Any?, arg2: Any?) = log(message, arg1, arg2)

    fun d(message: String, arg1: Any?, arg2: Any?, arg3: Any?) = log(message, arg1, arg2, arg3)

    private fun log(message: String, vararg args: Any?) {
        val text = if (args.isEmpty()) message else message + ": " + args.joinToString(", ")
        Log.println(priority, TAG, prefix + text)
    }

    companion object {
        const val TAG = "FA"
    }
}
