package com.zomato.arkit.baseHelpers

import android.view.View

/**
 * Shows a dish in 3D over the screen; the overlay that it puts over the page is shared, so that
 * other views can move it with theirs.
 */
class ArThreeDViewHelper(overlay: View?) {
    init {
        overlayView = overlay
    }

    companion object {
        @JvmStatic
        var overlayView: View? = null
    }
}
