package com.application.zomato.photocake.cropper

import android.content.Context

/**
 * What the photo cropper needs from the app: a context and the longest time, in milliseconds, that
 * a crop may take.
 */
class CropperDependencies(val context: Context, val cropTimeoutMs: Long)
