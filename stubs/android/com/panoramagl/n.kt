// Stand-in for PanoramaGL (a panorama renderer), which no Maven repository serves: a
// panorama built from one image, split into divisions.
package com.panoramagl

interface n {
    /** Sets the preview's divisions. */
    fun F(divisions: Int)

    /** Sets the panorama's divisions. */
    fun y(divisions: Int)

    /** Sets the panorama's image. */
    fun C(image: PLImage?)
}
