package com.google.android.gms.measurement.internal

/** The measurement service, which holds its log. */
class j0 {
    private val log = MeasurementLog()

    fun zzj(): MeasurementLog = log
}
