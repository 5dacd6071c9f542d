/*
 * Both request paths get their permission set from permissionsFor, so the rationale and the
 * request cover the same permissions for a media type on the running SDK. The launcher's result
 * map goes back through getPermissionStatus, which reads it as full access, access to picked media
 * only, or no access.
 */
package com.zomato.android.zcommons.permissions

import android.Manifest
import android.app.Activity
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat

/**
 * Picks the storage permissions for a media type on this SDK, requests them and reads the result.
 */
object StoragePermissionHelper {

    /**
     * Below Android 13 one read-storage permission covers every media type. From 13, a null type
     * asks for both images and video, IMAGES for images only and VIDEOS for video only. From 14
     * the user-selected media permission is added, e.g. IMAGES on 14 gives READ_MEDIA_IMAGES and
     * READ_MEDIA_VISUAL_USER_SELECTED.
     */
    private fun permissionsFor(mediaType: StoragePermissionMediaType?): Array<String> {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
            return arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
        }
        val permissions = ArrayList<String>()
        if (mediaType != StoragePermissionMediaType.VIDEOS) permissions.add(Manifest.permission.READ_MEDIA_IMAGES)
        if (mediaType != StoragePermissionMediaType.IMAGES) permissions.add(Manifest.permission.READ_MEDIA_VIDEO)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            permissions.add(Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED)
        }
        return permissions.toTypedArray()
    }

    @JvmStatic
    fun requestPermission(launcher: ActivityResultLauncher<Array<String>>?, mediaType: StoragePermissionMediaType?) {
        // A null launcher makes this a no-op.
        launcher?.launch(permissionsFor(mediaType))
    }

    /**
     * Shows the rationale first when asked to or when the system says it should be shown, and
     * requests the permissions once the user accepts it.
     */
    @JvmStatic
    fun requestStoragePermission(
        activity: Activity,
        launcher: ActivityResultLauncher<Array<String>>?,
        showRationaleFirst: Boolean,
        rationaleRes: Int,
        mediaType: StoragePermissionMediaType?
    ) {
        val permissions = permissionsFor(mediaType)
        // The system check runs per permission, and any one permission needing a rationale is
        // enough to show the dialog.
        val needsRationale = showRationaleFirst ||
            permissions.any { ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
        // A finishing or destroyed activity skips the dialog and requests at once. Cancel in the
        // dialog requests nothing.
        if (needsRationale && !activity.isFinishing && !activity.isDestroyed) {
            AlertDialog.Builder(activity)
                .setMessage(rationaleRes)
                .setPositiveButton(android.R.string.ok) { _, _ -> launcher?.launch(permissions) }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        } else {
            launcher?.launch(permissions)
        }
    }

    /**
     * GRANTED when every requested permission was granted, PARTIAL when only the user-selected
     * media access was, DENIED otherwise.
     */
    @JvmStatic
    fun getPermissionStatus(results: Map<String, Boolean>): StoragePermissionStatus {
        // An empty map never counts as granted here.
        if (results.isNotEmpty() && results.values.all { it }) return StoragePermissionStatus.GRANTED
        // Only the full-access permissions decide this check, so a denied user-selected permission
        // does not block GRANTED; e.g. images true and user-selected false gives GRANTED.
        val fullAccess = results.filterKeys {
            it == Manifest.permission.READ_MEDIA_IMAGES || it == Manifest.permission.READ_MEDIA_VIDEO ||
                it == Manifest.permission.READ_EXTERNAL_STORAGE
        }
        if (fullAccess.isNotEmpty() && fullAccess.values.all { it }) return StoragePermissionStatus.GRANTED
        // E.g. images false, video false and user-selected true gives PARTIAL. An empty map has no
        // such entry and falls through to DENIED.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE &&
            results[Manifest.permission.READ_MEDIA_VISUAL_USER_SELECTED] == true
        ) {
            return StoragePermissionStatus.PARTIAL
        }
        return StoragePermissionStatus.DENIED
    }
}
