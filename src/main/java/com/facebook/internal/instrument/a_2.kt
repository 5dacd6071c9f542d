package com.facebook.internal.instrument

import com.facebook.GraphRequest
import com.facebook.GraphResponse
import com.facebook.internal.instrument.errorreport.ErrorReportData
import org.json.JSONException

/**
 * Told when an upload of [reports] is done; [mode] 1 is error reports, which are deleted once the
 * server says the upload succeeded.
 */
class a_2(val reports: List<ErrorReportData>, val mode: Int) : GraphRequest.Callback {

    override fun onCompleted(response: GraphResponse) {
        try {
            if (response.error == null && response.jsonObject?.getBoolean("success") == true) {
                reports.forEach { it.clear() }
            }
        } catch (e: JSONException) {
            // An answer without a success flag leaves the reports for the next upload.
        }
    }
}
