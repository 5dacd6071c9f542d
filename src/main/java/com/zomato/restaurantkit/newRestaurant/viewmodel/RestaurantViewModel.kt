package com.zomato.restaurantkit.newRestaurant.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The restaurant page's state: how many times it has been asked to load, and whether a load is on.
 */
class RestaurantViewModel : ViewModel() {

    val loadRequests = MutableLiveData(0)

    val isLoading = MutableLiveData(false)

    /**
     * After a failed load, asks for the page again.
     */
    fun onRetry() {
        isLoading.value = true
        loadRequests.value = (loadRequests.value ?: 0) + 1
    }
}
