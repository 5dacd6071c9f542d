package com.zomato.android.zmediakit.init

import android.app.Activity
import android.os.Bundle
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource

/**
 * The media kit's camera and gallery events, handed to the app.
 */
interface ZMediaKitCallbacks {

    fun onUriSelected(uri: String)

    fun onPhotoClicked()

    fun onCameraSave()

    fun onCameraBack()

    fun onGallerySourceSelected(source: SelectMediaSource)

    fun openMediaPreview(activity: Activity, bundle: Bundle)

    fun openMediaPreviewForResult(activity: Activity, bundle: Bundle)

    fun logCameraError(message: String, exception: Exception)
}
