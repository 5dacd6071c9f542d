package com.zomato.ui.atomiclib.utils

import android.animation.TypeEvaluator

/**
 * Blends two ARGB colours channel by channel: fraction 0 gives the start colour, 1 the end one.
 */
class ArgbEvaluator : TypeEvaluator<Any?> {

    override fun evaluate(fraction: Float, startValue: Any?, endValue: Any?): Any {
        val start = startValue as Int
        val end = endValue as Int
        fun blend(shift: Int): Int {
            val from = (start shr shift) and 0xff
            val to = (end shr shift) and 0xff
            return (from + (fraction * (to - from))).toInt() and 0xff
        }
        return (blend(24) shl 24) or (blend(16) shl 16) or (blend(8) shl 8) or blend(0)
    }
}
