/*
 * Keeps the preview screen's state across configuration changes: the launch extras, the navigator,
 * the media state and the overlay data that the activity observes. getMediaSource returns null
 * when "source" is missing or is not a SelectMediaSource.
 */
package com.zomato.library.mediakit.photos.photos.view

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zmediakit.photos.photos.model.SelectMediaSource
import com.zomato.android.zmediakit.photos.photos.viewmodel.MediaState

class MediaPreviewViewModel : ViewModel() {

    companion object {
        const val KEY_SOURCE = "source"
    }

    var extras: Bundle = Bundle()
    var navigator: Any? = null
    val mediaState = MediaState()
    val overlayData: MutableLiveData<NitroOverlayData?> = MutableLiveData()

    fun getMediaSource(): SelectMediaSource? =
        extras.getSerializable(KEY_SOURCE) as? SelectMediaSource
}
