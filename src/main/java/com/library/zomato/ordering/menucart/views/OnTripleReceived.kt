/*
 * Unpacks an int and two strings into the fragment's three-argument callback.
 */
package com.library.zomato.ordering.menucart.views

class OnTripleReceived(private val fragment: BaseCartFragment) : Function1<Triple<Int, String, String>, Unit> {
    override fun invoke(p1: Triple<Int, String, String>) {
        fragment.onTripleReceived(p1.first, p1.second, p1.third)
    }
}
