/*
 * Unpacks an int and string pair into the fragment's two-argument callback.
 */
package com.library.zomato.ordering.menucart.views

class OnPairReceived(private val fragment: BaseCartFragment) : Function1<Pair<Int, String>, Unit> {
    override fun invoke(p1: Pair<Int, String>) {
        fragment.onPairReceived(p1.first, p1.second)
    }
}
