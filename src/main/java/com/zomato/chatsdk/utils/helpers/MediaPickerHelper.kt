package com.zomato.chatsdk.utils.helpers

import android.app.Activity
import android.net.Uri
import androidx.activity.result.ActivityResult

/**
 * Reads the media that the system picker returned and hands their uris to onMediaPicked.
 */
class MediaPickerHelper(private val onMediaPicked: (List<Uri>) -> Unit) {

    fun onMediaResult(result: ActivityResult) {
        if (result.resultCode != Activity.RESULT_OK) return
        val intent = result.data ?: return
        val uris = mutableListOf<Uri>()
        // A multiple selection comes as clip data; a single one as the intent's data.
        val clipData = intent.clipData
        if (clipData != null) {
            for (i in 0 until clipData.itemCount) {
                clipData.getItemAt(i).uri?.let { uris.add(it) }
            }
        } else {
            intent.data?.let { uris.add(it) }
        }
        if (uris.isNotEmpty()) onMediaPicked(uris)
    }
}
