// Stand-in for PanoramaGL (a panorama renderer), which no Maven repository serves: a point on
// the panorama view, a being x and b being y.
package com.panoramagl.ios.structs

class CGPoint(var a: Float = 0f, var b: Float = 0f)
