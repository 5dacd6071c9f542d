package com.facebook.internal.instrument.errorreport

import java.io.File
import org.json.JSONException
import org.json.JSONObject

/**
 * Stand-in for the Facebook SDK's ErrorReportData: one error report file, its time ([b]) and its
 * message ([c]); a file that does not parse leaves both null.
 */
class a_2(val file: File) {

    @JvmField
    var b: Long? = null

    @JvmField
    var c: String? = null

    init {
        try {
            val json = JSONObject(file.readText())
            b = json.optLong("timestamp").takeIf { json.has("timestamp") }
            c = json.optString("error_message").takeIf { json.has("error_message") }
        } catch (e: JSONException) {
            b = null
            c = null
        }
    }

    override fun toString(): String = JSONObject().put("timestamp", b).put("error_message", c).toString()
}
