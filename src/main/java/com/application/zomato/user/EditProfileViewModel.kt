package com.application.zomato.user

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds the profile's saved name and whether the edits can be saved.
 */
class EditProfileViewModel : ViewModel() {
    var savedName: String = ""

    private val saveEnabled = MutableLiveData(false)
    val saveEnabledLD: LiveData<Boolean> = saveEnabled

    fun setSaveEnabled(isEnabled: Boolean) {
        saveEnabled.value = isEnabled
    }
}
