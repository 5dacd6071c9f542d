// Stand-in for PanoramaGL (a panorama renderer), which no Maven repository serves: what a
// panorama loader tells: it began (c), completed (n), stopped (B) or failed (A).
package com.panoramagl.loaders

interface c_2 {
    fun c(loader: PLLoaderBase)
    fun n(loader: PLLoaderBase)
    fun B(loader: PLLoaderBase)
    fun A(loader: PLLoaderBase, error: String)
}
