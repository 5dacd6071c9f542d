/*
 * Stores the coordinates as strings in BasePreferencesManager. Reading parses the string back and
 * falls back to 0.0 when nothing is stored or the text is not a number. For example, 12.97 is
 * written as "12.97" and read back as 12.97.
 */
package com.zomato.library.locations

import com.zomato.commons.helpers.BasePreferencesManager

/**
 * The coordinates of the user's selected location.
 */
object LocationsStore {

    private const val KEY_LATITUDE = "selected_location_latitude"
    private const val KEY_LONGITUDE = "selected_location_longitude"

    @JvmStatic
    var latitude: Double
        get() = BasePreferencesManager.getString(KEY_LATITUDE, "").toDoubleOrNull() ?: 0.0
        set(value) = BasePreferencesManager.putString(KEY_LATITUDE, value.toString())

    @JvmStatic
    var longitude: Double
        get() = BasePreferencesManager.getString(KEY_LONGITUDE, "").toDoubleOrNull() ?: 0.0
        set(value) = BasePreferencesManager.putString(KEY_LONGITUDE, value.toString())
}
