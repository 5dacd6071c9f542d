package com.zomato.library.locations.newuser.ui.fragments.viewmodel

import androidx.lifecycle.ViewModel
import com.zomato.commons.ZLatLng

/**
 * The new user's location page: the location found so far, if any.
 */
class NewUserLocationViewModel : ViewModel() {

    class LocationData(val latLng: ZLatLng?)

    private var locationData = LocationData(null)

    fun getLocationData(): LocationData = locationData

    fun onLocationFound(latLng: ZLatLng?) {
        locationData = LocationData(latLng)
    }
}
