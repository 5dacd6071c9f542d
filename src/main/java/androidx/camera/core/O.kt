package androidx.camera.core

import android.util.Log

/**
 * The app's camera log: a debug line or an error that reaches it only as its tag.
 */
object O {

    @JvmStatic
    fun a(tag: String) {
        Log.d(tag, "Preview transformation info updated")
    }

    @JvmStatic
    fun c(tag: String) {
        Log.e(tag, "Failed to extract the output surface")
    }
}
