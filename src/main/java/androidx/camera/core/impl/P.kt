package androidx.camera.core.impl

import com.facebook.internal.instrument.errorreport.ErrorReportData

/**
 * Comparator whose ordering is selected by [mode]; mode 5 puts newer error reports first.
 */
class P(val mode: Int) : Comparator<Any?> {

    override fun compare(lhs: Any?, rhs: Any?): Int {
        return (lhs as ErrorReportData).compareTo(rhs as ErrorReportData)
    }
}
