package com.zomato.android.zmediakit.photos.photos.view

import android.annotation.SuppressLint
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewTreeObserver

/**
 * Once [view] is laid out, routes its touches to the pinch [detector] and to the helper's gesture handler.
 */
class PinchZoomLayoutListener(
    private val view: View,
    private val helper: PinchZoomHelper,
    private val detector: ScaleGestureDetector
) : ViewTreeObserver.OnGlobalLayoutListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onGlobalLayout() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(this)
        view.setOnTouchListener { _, event ->
            detector.onTouchEvent(event)
            helper.gestureHandler?.onTouchEvent(event)
            true
        }
    }
}
