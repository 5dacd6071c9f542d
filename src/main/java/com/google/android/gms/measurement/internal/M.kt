package com.google.android.gms.measurement.internal

import java.io.IOException

/** Takes the answer of a measurement upload. */
interface M {
    fun f(name: String, status: Int, exception: IOException?, response: ByteArray?, headers: Map<*, *>?)
}
