// Stand-in for PanoramaGL (a panorama renderer), which no Maven repository serves: a
// panorama's type.
package com.panoramagl.enumerations

enum class PLPanoramaType { PLPanoramaTypeSpherical, PLPanoramaTypeSpherical2, PLPanoramaTypeCubic, PLPanoramaTypeCylindrical }
