// Stand-in for PanoramaGL (a panorama renderer), which no Maven repository serves: an
// image decoded from its bytes.
package com.panoramagl

import android.graphics.Bitmap
import android.graphics.BitmapFactory

class PLImage(bytes: ByteArray) {
    val bitmap: Bitmap? = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
}
