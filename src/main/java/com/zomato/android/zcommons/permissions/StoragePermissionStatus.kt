package com.zomato.android.zcommons.permissions

/**
 * The outcome of a storage permission request; PARTIAL is access to the media the user picked.
 */
enum class StoragePermissionStatus {
    GRANTED,
    PARTIAL,
    DENIED
}
