// Stand-in for PanoramaGL (a panorama renderer), which no Maven repository serves: a
// hotspot on a panorama, with only the members that the app calls.
package com.panoramagl.hotspots

class c_2(val id: Long, val atv: Float, val ath: Float, val width: Float, val height: Float) {
    /** Alpha, alpha while touched, and the click action. */
    @JvmField var s = 1f
    @JvmField var I = 1f
    @JvmField var H: String? = null
    var alpha = 1f
    var image: com.panoramagl.PLImage? = null

    fun c(alpha: Float) {
        this.alpha = alpha
    }
}
