package com.application.zomato.app.utils

import android.content.Context
import com.application.zomato.app.FeatureFlags
import com.zomato.commons.helpers.BasePreferencesManager
import java.util.UUID

/**
 * The install's identity and the user's city, as the network headers send them.
 */
object AppInfoUtils {

    private const val KEY_APP_ID = "app_id"

    /**
     * The selected city, or null while none is stored.
     */
    @JvmStatic
    fun getUserCityId(context: Context, features: FeatureFlags): Int? =
        BasePreferencesManager.getInt("city_id", 0).takeIf { it > 0 }

    /**
     * The install's id, made and stored on first read.
     */
    @JvmStatic
    @Synchronized
    fun getDeviceIdentifier(): String {
        val stored = BasePreferencesManager.getString(KEY_APP_ID, "")
        if (stored.isNotEmpty()) return stored
        return UUID.randomUUID().toString().also { BasePreferencesManager.putString(KEY_APP_ID, it) }
    }
}
