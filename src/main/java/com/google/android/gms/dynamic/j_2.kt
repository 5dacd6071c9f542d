package com.google.android.gms.dynamic

/**
 * A step queued on a lifecycle helper until its delegate exists (an app interface under a short
 * name: the library's own queued step is package-private).
 */
fun interface j_2 {
    fun a()
}
