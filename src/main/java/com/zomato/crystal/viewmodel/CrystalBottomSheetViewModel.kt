/*
 * Holds the bottom sheet page's state: refreshPage posts the loading flag and the refresh source,
 * and handleActionItemData posts tapped actions as one-off events.
 */
package com.zomato.crystal.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallListener

class CrystalBottomSheetViewModel : ViewModel() {

    val loadingLD = MutableLiveData<Boolean>()
    val refreshSourceLD = MutableLiveData<String?>()
    val actionItemEvent = SingleLiveEvent<ActionItemData>()

    /**
     * Loads the page again from [source]; [showLoader] shows the loader meanwhile.
     */
    fun refreshPage(showLoader: Boolean, source: String?) {
        // Posted as given, so refreshPage(false, ...) hides a loader that is still showing.
        loadingLD.value = showLoader
        refreshSourceLD.value = source
    }

    fun handleActionItemData(
        actionItemData: ActionItemData?,
        apiCallListener: ApiCallListener?,
        source: String?,
        trackingId: String?
    ) {
        // A null action posts nothing; any other action reaches the fragment's observer, which
        // resolves it.
        actionItemData?.let { actionItemEvent.value = it }
    }
}
