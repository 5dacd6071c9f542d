// Stand-in for PanoramaGL (a panorama renderer), which no Maven repository serves: the
// base of the panorama loaders: the listener that a load reports to.
package com.panoramagl.loaders

abstract class PLLoaderBase {
    var listener: c_2? = null
}
