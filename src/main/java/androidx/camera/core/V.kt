package androidx.camera.core

import android.view.Surface

/**
 * A processing surface: [r] receives the output surface once it is ready, under the lock [m].
 */
class V(@JvmField val r: OutputReceiver) {

    @JvmField
    val m = Any()

    fun interface OutputReceiver {
        /** Takes the output [surface] in the pixel [format]. */
        fun a(surface: Surface, format: Int)
    }
}
