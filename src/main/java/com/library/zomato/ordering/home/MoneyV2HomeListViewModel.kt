package com.library.zomato.ordering.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * The rows of one money home page and when they were last refreshed.
 */
class MoneyV2HomeListViewModel : ViewModel() {

    val items = MutableLiveData<List<UniversalRvData>>()

    /**
     * Time of the last pull-to-refresh, in milliseconds.
     */
    val lastRefreshTime = MutableLiveData<Long>()

    /**
     * Marks the page refreshed and hands its rows to the list again.
     */
    fun onPullToRefresh() {
        lastRefreshTime.value = System.currentTimeMillis()
        items.value = items.value.orEmpty()
    }
}
