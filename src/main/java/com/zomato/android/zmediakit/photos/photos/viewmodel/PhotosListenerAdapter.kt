package com.zomato.android.zmediakit.photos.photos.viewmodel

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import com.zomato.android.zmediakit.photos.photos.listeners.PhotosListener

/**
 * Passes the photo grid's events to [viewModel].
 */
class PhotosListenerAdapter(val viewModel: PhotosViewModel) : PhotosListener

/**
 * The photo picker's state and the screen it reports to.
 */
class PhotosViewModel(val viewCallback: Any?) {
    val mediaState = MediaState()
}

/**
 * What the photo picker has picked; observers hear of each field that changes.
 */
class MediaState : Observable {
    private val callbacks = PropertyChangeRegistry()

    var selectedPhotoPath: String? = null

    fun getSelectedPhotos(): List<String> = listOfNotNull(selectedPhotoPath)

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) = callbacks.add(callback)

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) = callbacks.remove(callback)

    fun notifyFieldChanged(fieldId: Int) = callbacks.notifyCallbacks(this, fieldId, null)
}
