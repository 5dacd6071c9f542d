/*
 * Keeps the cart's latest device location, or null, as observable LiveData.
 */
package com.daldelia.quickdelivery.ui.screens.cart.viewmodels

import android.location.Location
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

class CartViewModel : ViewModel() {

    val currentLocation = MutableLiveData<Location?>()

    fun setCurrentLocation(location: Location?) {
        // Setting value must happen on the main thread.
        currentLocation.value = location
    }
}
