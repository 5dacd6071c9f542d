package com.zomato.android.zmediakit.viewzoom.zoom.zoomy

import android.view.ViewGroup

/** The container that a zoomed view is drawn over. */
interface ZoomTargetContainer {
    fun getDecorView(): ViewGroup?
}
