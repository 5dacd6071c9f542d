package androidx.camera.core.impl

import com.facebook.internal.instrument.errorreport.a_2

/**
 * Comparator whose ordering is selected by [mode]; mode 5 puts newer error reports first.
 */
class P(val mode: Int) : Comparator<Any?> {

    override fun compare(lhs: Any?, rhs: Any?): Int {
        val left = lhs as a_2
        val right = rhs as a_2
        return (right.b ?: 0L).compareTo(left.b ?: 0L)
    }
}
