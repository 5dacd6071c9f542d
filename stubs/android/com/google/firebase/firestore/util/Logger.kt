// Stand-in for the Firestore client SDK, which is not served: its log, with only the members that
// the app calls; the message is a format string for the values.
package com.google.firebase.firestore.util

import android.util.Log

object Logger {

    /** Debug line. */
    @JvmStatic
    fun a(tag: String, message: String, vararg values: Any?) {
        Log.d("Firestore", "($tag): ${String.format(message, *values)}")
    }

    /** Warning line. */
    @JvmStatic
    fun c(tag: String, message: String, vararg values: Any?) {
        Log.w("Firestore", "($tag): ${String.format(message, *values)}")
    }
}
