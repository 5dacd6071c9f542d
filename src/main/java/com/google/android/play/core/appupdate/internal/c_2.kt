package com.google.android.play.core.appupdate.internal

/** Provides one value of the app update check. */
fun interface c_2<T> {
    fun a(): T
}
