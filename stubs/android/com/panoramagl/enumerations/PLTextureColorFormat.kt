// Stand-in for PanoramaGL (a panorama renderer), which no Maven repository serves: a
// texture's pixel format.
package com.panoramagl.enumerations

enum class PLTextureColorFormat { PLTextureColorFormatRGBA8888, PLTextureColorFormatRGB565, PLTextureColorFormatRGBA4444 }
