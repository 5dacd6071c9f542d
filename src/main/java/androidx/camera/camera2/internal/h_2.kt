package androidx.camera.camera2.internal

import com.facebook.appevents.aam.MetadataIndexer

/**
 * Task whose work is selected by [mode]; mode 4 turns on the app events' automatic matching.
 */
class h_2(val mode: Int) : Runnable {

    override fun run() {
        MetadataIndexer.enable()
    }
}
