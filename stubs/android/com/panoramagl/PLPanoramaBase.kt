// Stand-in for PanoramaGL (a panorama renderer), which no Maven repository serves: the
// base of the panoramas: a preview image and hotspots.
package com.panoramagl

import com.panoramagl.hotspots.c_2

abstract class PLPanoramaBase : m {
    var previewImage: PLImage? = null
    val hotspots = mutableListOf<c_2>()

    fun G1(image: PLImage?) {
        previewImage = image
    }

    fun D1(hotspot: c_2) {
        hotspots.add(hotspot)
    }
}

/** A panorama with one image and its divisions. */
abstract class PLDividedPanorama : PLPanoramaBase(), n {
    var image: PLImage? = null
    var previewDivisions = 0
    var divisions = 0

    override fun F(divisions: Int) {
        previewDivisions = divisions
    }

    override fun y(divisions: Int) {
        this.divisions = divisions
    }

    override fun C(image: PLImage?) {
        this.image = image
    }
}

class PLBlankPanorama : PLPanoramaBase()

class PLSphericalPanorama : PLDividedPanorama()

class PLSpherical2Panorama : PLDividedPanorama()

class PLCylindricalPanorama : PLDividedPanorama() {
    /** The cylinder's height, and half of it. */
    @JvmField var R = 1f
    @JvmField var S = 0.5f
}

class PLCubicPanorama : PLPanoramaBase() {
    val faces = mutableMapOf<com.panoramagl.enumerations.PLCubeFaceOrientation, PLImage?>()
}
