/*
 * Keeps the home's selected tab as a position and a string id in two LiveData; onTabSelected sets
 * the position first, then the id.
 */
package com.application.zomato.tabbed.home

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * Holds the home's selected tab.
 */
class HomeViewModel : ViewModel() {

    val selectedTabPosition = MutableLiveData<Int>()
    val selectedTabId = MutableLiveData<String?>()

    fun onTabSelected(position: Int, tabId: String?) {
        selectedTabPosition.value = position
        selectedTabId.value = tabId
    }
}
