package com.zomato.android.locationkit.utils

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.zomato.android.locationkit.data.LocationData
import com.zomato.commons.helpers.ResourceUtils

/**
 * The device's last known location, from whichever provider has the newest fix.
 */
object LocationKitHelper {

    @JvmStatic
    fun isLocationAvailable(): Boolean = lastKnownLocation() != null

    /**
     * Without a fix (or without the permission) the location is an empty one at 0, 0.
     */
    @JvmStatic
    fun getLocationData(): LocationData = LocationData(lastKnownLocation() ?: Location(LocationManager.PASSIVE_PROVIDER))

    @SuppressLint("MissingPermission")
    private fun lastKnownLocation(): Location? {
        val manager = ResourceUtils.getContext().getSystemService(Context.LOCATION_SERVICE) as? LocationManager ?: return null
        return try {
            manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
        } catch (e: SecurityException) {
            null
        }
    }
}
