/*
 * Adapts a one-argument function to ValueObserver; onChanged hands each value to function, and
 * every branch of the mode switch, the fallback included, makes that same call.
 */
package com.application.zomato.zfe

import com.zomato.lifecycle.ValueObserver

/** Forwards every observed value to [function]; [mode] only tells the creating sites apart. */
class FunctionCallbackWrapper<S>(@JvmField val function: Function1<S, Unit>, @JvmField val mode: Int) : ValueObserver {

    /**
     * Erasure makes the cast to S unchecked, so a mistyped value fails later, where function uses
     * it.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onChanged(o: Any?) {
        when(mode) {
            0 -> {
                function.invoke(o as S)
            }
            1 -> {
                function.invoke(o as S)
            }
            2 -> {
                function.invoke(o as S)
            }
            3 -> {
                function.invoke(o as S)
            }
            else -> {
                function.invoke(o as S)
            }
        }
    }
}
