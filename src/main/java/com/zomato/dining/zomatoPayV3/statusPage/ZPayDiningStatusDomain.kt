/*
 * The header stream is filled from the page inside setPageData, so observers of either stream see
 * the same page, and a null page clears both. currentPageData reads the page without observing it,
 * which the fragment uses to seed the page only once.
 */
package com.zomato.dining.zomatoPayV3.statusPage

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.commons.common.SingleLiveEvent
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageData
import com.zomato.dining.zomatoPayV3.statusPage.data.ZPayDiningStatusPageHeader
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallListener

/**
 * Holds the ZPay dining status page and hands its click actions to the screen.
 */
class ZPayDiningStatusDomain : ViewModel() {

    private val pageData = MutableLiveData<ZPayDiningStatusPageData?>()
    private val header = MutableLiveData<ZPayDiningStatusPageHeader?>()

    val actionEvent: SingleLiveEvent<ActionItemData> = SingleLiveEvent()

    /**
     * This must run on the main thread because it uses the LiveData value setter.
     */
    fun setPageData(data: ZPayDiningStatusPageData?) {
        pageData.value = data
        header.value = data?.header
    }

    fun headerLiveData(): LiveData<ZPayDiningStatusPageHeader?> = header

    fun pageLiveData(): LiveData<ZPayDiningStatusPageData?> = pageData

    fun currentPageData(): ZPayDiningStatusPageData? = pageData.value

    /**
     * A null action is dropped. Any other action is set on actionEvent, which the fragment
     * observes and resolves with its activity.
     */
    fun handleAction(actionItemData: ActionItemData?, apiCallListener: ApiCallListener?) {
        actionItemData ?: return
        actionEvent.value = actionItemData
    }
}
