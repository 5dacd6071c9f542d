package com.facebook.internal

import java.io.File
import java.io.FileFilter

/**
 * Stand-in for the Facebook SDK's report file filter; [mode] picks the kind of report: 0 crash,
 * 1 ANR, 2 error.
 */
class v(val mode: Int) : FileFilter {

    override fun accept(file: File): Boolean {
        val prefix = when (mode) {
            0 -> "crash_log_"
            1 -> "anr_log_"
            else -> "error_log_"
        }
        return file.isFile && file.name.startsWith(prefix) && file.name.endsWith(".json")
    }
}
