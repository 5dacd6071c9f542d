package com.zomato.android.zcommons.permissions

/**
 * The kind of media a storage permission request is for.
 */
enum class StoragePermissionMediaType {
    IMAGES,
    VIDEOS,
    IMAGES_AND_VIDEOS
}
