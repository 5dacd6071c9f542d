package io.perfmark

import com.application.zomato.photocake.cropper.CropperDependencies

/**
 * The photo cropper's holder, and an argument check.
 */
object c_2 {

    @JvmField
    var c: CropperDependencies? = null

    /**
     * Throws IllegalArgumentException when [expression] is false.
     */
    @JvmStatic
    fun e(expression: Boolean) {
        require(expression)
    }
}
