package com.library.zomato.ordering.orderForSomeOne.view

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.android.zcommons.utils.ClickActionApiOnTapExecutionHelper
import com.zomato.commons.common.Event
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData

/**
 * Holds the "order for someone else" page's actions: an API call of a button posts its success
 * action once the call succeeds.
 */
class OrderForSomeOneViewModel : ViewModel() {

    val actionLiveData = MutableLiveData<Event<ActionItemData>>()

    fun handleApiCallAction(apiCallActionData: ApiCallActionData?) {
        ClickActionApiOnTapExecutionHelper.executeApiCallOnTap(
            "OrderingSdk",
            apiCallActionData,
            onApiCallCompleted = { apiCallActionData?.successAction?.let { actionLiveData.postValue(Event(it)) } }
        )
    }
}
