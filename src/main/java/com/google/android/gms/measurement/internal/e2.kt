/*
 * Sorts each upload answer into a debug success line or a monitor warning.
 */
package com.google.android.gms.measurement.internal

import java.io.IOException

/** Measurement's uploader: logs each upload's answer on its [log]. */
class e2(private val log: MeasurementLog) {

    fun q(name: String, status: Int, exception: IOException?, response: ByteArray?, headers: Map<*, *>?) {
        // Status 204 with no exception succeeds; 500, or any status with an exception, fails.
        if (exception == null && status in 200..299) {
            // A missing response body is logged as size 0.
            log.n.c("Upload succeeded", name, response?.size ?: 0)
        } else {
            log.j.d("Upload failed", name, status, exception)
        }
    }
}
