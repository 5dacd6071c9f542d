/*
 * Singleton media-kit callback that turns camera and gallery actions into analytics events and
 * opens MediaPreviewActivity with the caller's bundle. Each event call passes the action name,
 * page, section, an empty field and the tap type, in that order.
 */
package com.application.zomato.app

import android.app.Activity
import android.content.Intent
import android.os.Bundle

import com.library.zomato.jumbo2.Jumbo
import com.zomato.android.zmediakit.init.ZMediaKitCallbacks
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.library.mediakit.photos.photos.view.MediaPreviewActivity

object CameraEventHandler : ZMediaKitCallbacks {

    override fun onUriSelected(uri: String) {

    }

    override fun onPhotoClicked() {
        Jumbo.sendEvent("clicked_photo", "camera_page", "button", "", "button_tap")
    }

    override fun onCameraSave() {
        Jumbo.sendEvent("camera_save", "camera_page", "navigation_bar", "", "button_tap")
    }

    override fun onCameraBack() {
        Jumbo.sendEvent("camera_back", "camera_page", "navigation_bar", "", "button_tap")
    }

    override fun onGallerySourceSelected(source: SelectMediaSource) {
        // Review sources log an empty section, while photo upload, external share and profile edit
        // log navigation_bar; every other source logs nothing.
        when (source) {
            SelectMediaSource.WRITE_REVIEW, SelectMediaSource.WRITE_REVIEW_PHOTO_ROW ->
                Jumbo.sendEvent("proceed_gallery_upload", "gallery_page", "", "", "button_tap")
            SelectMediaSource.EXTERNAL_PHOTO_SHARE, SelectMediaSource.PHOTO_UPLOAD, SelectMediaSource.EDIT_PROFILE ->
                Jumbo.sendEvent("proceed_gallery_upload", "gallery_page", "navigation_bar", "", "button_tap")
            else -> {}
        }
    }

    /**
     * Copies the bundle into the intent as extras and starts the preview with request code 6969.
     * The calling activity's result handler needs that code to tell this launch apart from
     * openMediaPreviewForResult, which uses 2.
     */
    override fun openMediaPreview(activity: Activity, bundle: Bundle) {
        val intent = Intent(activity, MediaPreviewActivity::class.java)
        intent.putExtras(bundle)
        activity.startActivityForResult(intent, 6969)
    }

    override fun openMediaPreviewForResult(activity: Activity, bundle: Bundle) {
        val intent = Intent(activity, MediaPreviewActivity::class.java)
        intent.putExtras(bundle)
        activity.startActivityForResult(intent, 2)
    }

    override fun logCameraError(message: String, exception: Exception) {

    }
}
