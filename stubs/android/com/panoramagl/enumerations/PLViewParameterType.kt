// Stand-in for PanoramaGL (a panorama renderer), which no Maven repository serves: the
// view settings that a new panorama keeps: reset (a), scrolling (b), inertia (c), accelerometer (d).
package com.panoramagl.enumerations

class PLViewParameterType(@JvmField val a: Boolean, @JvmField val b: Boolean, @JvmField val c: Boolean, @JvmField val d: Boolean) {
    companion object {
        /** The settings kept by [flags]: bit 0 reset, 1 scrolling, 2 inertia, 3 accelerometer. */
        @JvmStatic
        fun a(flags: Int) = PLViewParameterType(flags and 1 != 0, flags and 2 != 0, flags and 4 != 0, flags and 8 != 0)

        /** The settings named in [keep], separated by commas ("all" keeps every one). */
        @JvmStatic
        fun b(keep: String): PLViewParameterType {
            val names = keep.lowercase().split(',').map { it.trim() }
            val all = "all" in names
            return PLViewParameterType(all || "reset" in names, all || "scrolling" in names, all || "inertia" in names, all || "accelerometer" in names)
        }
    }
}
