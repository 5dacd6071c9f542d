// Stand-in for PanoramaGL (a panorama renderer), which no Maven repository serves: the timer
// target whose a() runs on each tick, with only the member that the app calls.
package com.panoramagl.ios.a_2

interface b_2 {
    fun a(args: Array<Any?>?)
}
