package io.perfmark

import com.application.zomato.photocake.cropper.CropperDependencies

/**
 * The photo cropper's holder.
 */
object c_2 {

    @JvmField
    var c: CropperDependencies? = null
}
