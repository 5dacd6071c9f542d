package com.zomato.android.zmediakit.photos.photos.view

import android.view.ScaleGestureDetector

/**
 * Hands a pinch's scale steps and its end to the [PinchZoomHelper].
 */
class PinchZoomScaleListener(private val helper: PinchZoomHelper) : ScaleGestureDetector.SimpleOnScaleGestureListener() {

    override fun onScale(detector: ScaleGestureDetector): Boolean {
        helper.onScale(detector.scaleFactor, detector.focusX, detector.focusY)
        return true
    }

    override fun onScaleEnd(detector: ScaleGestureDetector) {
        helper.onScaleEnd()
    }
}
