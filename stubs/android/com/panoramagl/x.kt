// Stand-in for PanoramaGL (a panorama renderer), which no Maven repository serves: the panorama
// view's inertia state, with only the members that the app calls. t is where a drag started, u
// where it is now; each inertia tick moves u back toward t by c1.
package com.panoramagl

import com.panoramagl.ios.structs.CGPoint

open class x {
    /** The view is locked (no panorama loaded or a reset runs). */
    var locked: Boolean = false

    /** A touch is down. */
    var b: Boolean = false

    /** Inertia has stopped. */
    var i1: Boolean = false

    var t: CGPoint? = null
    var u: CGPoint? = null

    /** The inertia step, in view units per tick. */
    var c1: Float = 0f

    fun g(): Boolean = locked

    /** Stops the inertia: u has reached t. */
    fun l() {
        i1 = true
        u = t?.let { CGPoint(it.a, it.b) }
    }

    /** One inertia tick: moves u toward t by c1, and stops the inertia once it is there. */
    val d: Unit
        get() {
            val from = u ?: return
            val to = t ?: return
            val dx = to.a - from.a
            val dy = to.b - from.b
            val dist = Math.sqrt((dx * dx + dy * dy).toDouble()).toFloat()
            if (dist <= c1 || c1 <= 0f) l() else u = CGPoint(from.a + dx / dist * c1, from.b + dy / dist * c1)
        }
}
