// Stand-in for PanoramaGL (a panorama renderer), which no Maven repository serves: the
// panorama view's settings that a loader sets, with only the members that the app calls.
package com.panoramagl

import android.content.Context
import com.panoramagl.downloaders.c_2

interface PLIView {
    fun getContext(): Context
    /** The panorama shown now. */
    fun qb(): m?
    /** The view's download queue. */
    fun Af(): DownloadQueue
    fun d7(resetEnabled: Boolean)
    fun y7(resetTouches: Int)
    fun pc(shakeEnabled: Boolean)
    fun yb(shakeThreshold: Float)
    fun Gc(scrollingEnabled: Boolean)
    fun Wd(minScrollDistance: Int)
    fun l5(inertiaEnabled: Boolean)
    fun ad(inertiaInterval: Float)
    fun me(accelerometerEnabled: Boolean)
    fun d4(accelerometerInterval: Float)
    fun W5(accelerometerSensitivity: Float)
    fun q4(leftRightEnabled: Boolean)
    fun J3(upDownEnabled: Boolean)

    /** Downloads queued with [a] run once [start] is called. */
    interface DownloadQueue {
        fun a(download: c_2)
        fun start()
    }
}
