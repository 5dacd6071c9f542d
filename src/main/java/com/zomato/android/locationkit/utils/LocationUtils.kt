package com.zomato.android.locationkit.utils

import com.zomato.commons.helpers.BasePreferencesManager

/**
 * The user's selected city and entity, as stored when a location is chosen.
 */
object LocationUtils {

    @JvmStatic
    fun getCityId(): Int = BasePreferencesManager.getInt("city_id", 0)

    @JvmStatic
    fun getEntityId(): Int = BasePreferencesManager.getInt("entity_id", 0)

    @JvmStatic
    fun getEntityName(): String = BasePreferencesManager.getString("entity_name", "")
}
