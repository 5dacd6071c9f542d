package com.zomato.android.zmediakit.photos.photos.view

import android.app.Application
import android.content.ContentUris
import android.net.Uri
import android.provider.MediaStore
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import com.zomato.android.zcommons.permissions.StoragePermissionStatus

/**
 * The media picker's state: the storage permission's status and the device's images, newest
 * first.
 */
class SelectMediaViewModel(application: Application) : AndroidViewModel(application) {

    val permissionStatus = MutableLiveData<StoragePermissionStatus>()
    val mediaLD = MutableLiveData<List<Uri>>()

    /** Reads the images again when [forceReload] or when none are loaded yet. */
    fun loadMedia(forceReload: Boolean) {
        if (!forceReload && mediaLD.value != null) return
        val uris = ArrayList<Uri>()
        val collection = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
        getApplication<Application>().contentResolver.query(
            collection, arrayOf(MediaStore.Images.Media._ID), null, null, "${MediaStore.Images.Media.DATE_ADDED} DESC"
        )?.use { cursor ->
            while (cursor.moveToNext()) uris.add(ContentUris.withAppendedId(collection, cursor.getLong(0)))
        }
        mediaLD.value = uris
    }
}
