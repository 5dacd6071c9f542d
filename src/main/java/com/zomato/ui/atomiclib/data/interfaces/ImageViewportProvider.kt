package com.zomato.ui.atomiclib.data.interfaces

/**
 * The size an image is loaded at; [dropCropParams] asks the loader not to crop it to that size.
 */
interface ImageViewportProvider {
    fun getViewportWidth(): Int
    fun getViewportHeight(): Int
    fun dropCropParams(): Boolean
}
