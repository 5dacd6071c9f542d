package com.facebook.internal.instrument

import java.io.File
import org.json.JSONArray

/**
 * Stand-in for the Facebook SDK's InstrumentUtility: the directory that reports are written to,
 * and their upload. There is no Facebook server here, so an upload is done at once.
 */
object c_2 {

    @JvmField
    var reportDir: File? = null

    @JvmStatic
    fun b(): File? = reportDir?.takeIf { it.isDirectory }

    @JvmStatic
    fun f(key: String, reports: JSONArray, callback: a_2) {
        callback.a()
    }
}
