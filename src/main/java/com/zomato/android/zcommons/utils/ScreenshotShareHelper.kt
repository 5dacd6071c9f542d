/*
 * Saves a bitmap as a PNG through ScreenshotUtil and opens the share sheet for that file with a
 * message. It then reports a share event with the given tracking data.
 */
package com.zomato.android.zcommons.utils

import android.content.Context
import android.graphics.Bitmap
import com.zomato.library.locations.search.recyclerview.AtomicLibProviderHolder
import com.zomato.ui.atomiclib.uitracking.TrackingData
import java.io.File

object ScreenshotShareHelper {

    /**
     * Saves [bitmap] in [dir] and shares it with [message].
     */
    @JvmStatic
    fun shareBitmap(context: Context, bitmap: Bitmap, dir: File, message: String, trackingDataList: List<TrackingData>?) {
        // If the save fails, saveBitmap returns null, and nothing is shared or tracked.
        val file = ScreenshotUtil.saveBitmap(bitmap, dir) ?: return
        ZomatoShareUtil.shareImage(file.absolutePath, context, message)
        trackingDataList?.let { AtomicLibProviderHolder.atomicLibProvider?.getTrackingProvider()?.trackEvent(it, "share") }
    }
}
