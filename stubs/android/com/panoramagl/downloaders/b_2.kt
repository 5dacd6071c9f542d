// Stand-in for PanoramaGL (a panorama renderer), which no Maven repository serves: what a
// download tells: its bytes (o) or its error (l).
package com.panoramagl.downloaders

interface b_2 {
    fun o(bytes: ByteArray)
    fun l(error: String)
}
