package com.google.android.gms.internal.measurement

/** The level of a measurement log message. */
enum class zzs {
    DEBUG,
    ERROR,
    INFO,
    VERBOSE,
    WARN
}
