package com.zomato.android.locationkit.data

import android.location.Location

/**
 * A location fix and its accuracy in metres.
 */
class LocationData(val location: Location) {

    fun getAccuracy(): Float = location.accuracy
}
