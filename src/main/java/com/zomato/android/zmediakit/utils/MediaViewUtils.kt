package com.zomato.android.zmediakit.utils

import android.view.View

/**
 * View helpers for the media screens.
 */
object MediaViewUtils {

    /** Sets [visibility] on each of [views], skipping nulls. */
    @JvmStatic
    fun setVisibility(visibility: Int, vararg views: View?) {
        views.forEach { it?.visibility = visibility }
    }
}
