package androidx.camera.core

import android.util.Log

/**
 * The app's camera log: an error that reaches it only as its tag.
 */
object O {

    @JvmStatic
    fun c(tag: String) {
        Log.e(tag, "Failed to extract the output surface")
    }
}
