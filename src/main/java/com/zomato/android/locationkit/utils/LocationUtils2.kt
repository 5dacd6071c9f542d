package com.zomato.android.locationkit.utils

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils

/**
 * Reads the user's saved city and place and the device location.
 */
object LocationUtils2 {

    object LocationManager {

        /**
         * The saved city, or null when none has been saved.
         */
        @JvmStatic
        fun getCurrentCity(): City? {
            val id = BasePreferencesManager.getInt("city_id", -1)
            if (id == -1) return null
            return City(id, BasePreferencesManager.getString("city_name", ""))
        }
    }

    /**
     * The saved delivery place, or null when none has been saved.
     */
    @JvmStatic
    fun getCurrentPlace(): Place? {
        val placeId = BasePreferencesManager.getString("place_id", "")
        if (placeId.isEmpty()) return null
        return Place(
            placeId,
            BasePreferencesManager.getString("place_name", ""),
            BasePreferencesManager.getBoolean("place_o2_serviceable", false)
        )
    }

    @JvmStatic
    fun hasLocationPermission(): Boolean {
        val context = ResourceUtils.getContext()
        return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED ||
            ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED
    }

    /**
     * The freshest last-known device location over all providers; without permission or a fix,
     * a location at 0,0 marked as not from the device.
     */
    @SuppressLint("MissingPermission")
    @JvmStatic
    fun getLocationData(): LocationData {
        val context = ResourceUtils.getContext()
        if (hasLocationPermission()) {
            val manager = context.getSystemService(Context.LOCATION_SERVICE) as? android.location.LocationManager
            val best = manager?.getProviders(true)
                ?.mapNotNull { manager.getLastKnownLocation(it) }
                ?.maxByOrNull { it.time }
            if (best != null) return LocationData(best, true)
        }
        return LocationData(Location("none"), false)
    }

    data class City(val id: Int, val name: String?)

    data class Place(val placeId: String?, val placeName: String?, val isO2Serviceablity: Boolean?)

    data class LocationData(val location: Location, val isFromDevice: Boolean)
}
