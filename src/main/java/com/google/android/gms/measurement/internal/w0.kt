package com.google.android.gms.measurement.internal

/** Measurement's settings: the app id [b] (empty until set) and the log [i]. */
class w0(@JvmField var b: String?, @JvmField val i: MeasurementLog?) {

    companion object {
        /** Checks that [component] was created before it is used. */
        @JvmStatic
        fun d(component: Any?) {
            checkNotNull(component) { "Component not created" }
        }
    }
}
