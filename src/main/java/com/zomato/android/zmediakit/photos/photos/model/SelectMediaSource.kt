package com.zomato.android.zmediakit.photos.photos.model

/**
 * The screen that opened the media picker.
 */
enum class SelectMediaSource {
    PHOTO_UPLOAD,
    EXTERNAL_PHOTO_SHARE,
    WRITE_REVIEW,
    WRITE_REVIEW_PHOTO_ROW,
    EDIT_PROFILE
}
