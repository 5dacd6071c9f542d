// Stand-in for PanoramaGL (a panorama renderer), which no Maven repository serves: the
// step that hands a loaded panorama to the view, on the main looper.
package com.panoramagl.loaders

import com.panoramagl.PLPanoramaBase

class a_2(private val loader: b_2, private val panorama: PLPanoramaBase) : Runnable {
    override fun run() {
        loader.loaded = panorama
        loader.listener?.n(loader)
    }
}
