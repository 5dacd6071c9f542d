package com.application.zomato.user.cover.viewmodel

import androidx.lifecycle.MutableLiveData
import com.application.zomato.tabbed.ui.viewmodel.OverlayViewModel

/**
 * The cover photos a user can pick from, and whether their profile is hidden.
 */
class CoverPhotosViewModel : OverlayViewModel() {

    val coverPhotoUrls = MutableLiveData<List<String>>()

    val isProfileHidden = MutableLiveData<Boolean>()

    /**
     * Shows the photos again after a failed load.
     */
    override fun onRetryClicked() {
        coverPhotoUrls.value = coverPhotoUrls.value.orEmpty()
    }
}
