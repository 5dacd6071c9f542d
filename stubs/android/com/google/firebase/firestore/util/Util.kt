// Stand-in for the Firestore client SDK, which is not served: its comparison helper, with only
// the member that the app calls.
package com.google.firebase.firestore.util

object Util {

    /** Compares two ints, as Integer.compare does. */
    @JvmStatic
    fun b(i1: Int, i2: Int): Int = Integer.compare(i1, i2)
}
