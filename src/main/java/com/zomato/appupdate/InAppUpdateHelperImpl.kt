package com.zomato.appupdate

import androidx.lifecycle.MutableLiveData

/**
 * Runs the in-app update flow; [isUpdateInProgress] is true while an update is under way.
 */
class InAppUpdateHelperImpl {
    companion object {
        @JvmStatic
        val isUpdateInProgress = MutableLiveData(false)
    }
}
