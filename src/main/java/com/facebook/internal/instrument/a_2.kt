package com.facebook.internal.instrument

import com.facebook.internal.instrument.errorreport.a_2 as ErrorReport

/**
 * Told when an upload of [reports] is done; [mode] 1 is error reports, which are then deleted.
 */
class a_2(val reports: List<ErrorReport>, val mode: Int) {

    fun a() {
        reports.forEach { it.file.delete() }
    }
}
