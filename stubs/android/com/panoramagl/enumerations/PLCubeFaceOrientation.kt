// Stand-in for PanoramaGL (a panorama renderer), which no Maven repository serves: a
// cube panorama's face.
package com.panoramagl.enumerations

enum class PLCubeFaceOrientation {
    PLCubeFaceOrientationFront, PLCubeFaceOrientationBack, PLCubeFaceOrientationLeft,
    PLCubeFaceOrientationRight, PLCubeFaceOrientationUp, PLCubeFaceOrientationDown
}
