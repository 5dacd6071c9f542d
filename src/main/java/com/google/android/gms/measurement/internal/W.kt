package com.google.android.gms.measurement.internal

/** Says whether measurement runs in its local debug mode. */
interface W {
    fun K0(): Boolean
}
