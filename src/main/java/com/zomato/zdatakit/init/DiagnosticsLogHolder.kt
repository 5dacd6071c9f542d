package com.zomato.zdatakit.init

import com.zomato.zdatakit.interfaces.DiagnosticsLogInterface

/**
 * Holds the app's builder of the diagnostics log; the app sets it at start.
 */
object DiagnosticsLogHolder {

    @JvmStatic
    lateinit var provider: DiagnosticsLogInterface
}
