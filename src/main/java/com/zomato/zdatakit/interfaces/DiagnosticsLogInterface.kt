package com.zomato.zdatakit.interfaces

import android.content.Context

/**
 * Builds the text about the app and device that goes with a feedback or support request.
 */
interface DiagnosticsLogInterface {

    fun buildDiagnosticsLog(context: Context): String
}
