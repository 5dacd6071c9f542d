/*
 * Reads each network switch from stored preferences on every access, so a changed setting applies
 * at the next read; a missing key falls back to the default in its getter.
 */
package com.library.zomato.commonskit.network

import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.utils.NetworkUtils

/**
 * The network kit's switches, kept in the app's settings so they can be changed without a build.
 */
object NetworkKitConfig {

    /**
     * Stored as an Int and widened to Long; 3 when unset.
     */
    val maxRetries: Long
        get() = BasePreferencesManager.getInt("network_max_retries", 3).toLong()

    /**
     * Seconds a cached response stays fresh.
     */
    val cacheTtl: Long
        get() = BasePreferencesManager.getInt("network_cache_ttl", 300).toLong()

    /**
     * Off unless stored as true.
     */
    val isLoggingEnabled: Boolean
        get() = BasePreferencesManager.getBoolean("network_logging_enabled", false)

    /**
     * On unless stored as false.
     */
    val isJumboEnabled: Boolean
        get() = BasePreferencesManager.getBoolean("network_jumbo_enabled", true)

    val isOfflineModeEnabled: Boolean
        get() = BasePreferencesManager.getBoolean("network_offline_mode_enabled", false)

    val isStagingEnvironment: Boolean
        get() = BasePreferencesManager.getBoolean("network_staging_environment", false)

    /**
     * Asks NetworkUtils at each call rather than reading a stored value.
     */
    @JvmStatic
    fun isNetworkReachable(): Boolean = NetworkUtils.isNetworkAvailable()

    @JvmStatic
    fun isBackgroundSyncEnabled(): Boolean = BasePreferencesManager.getBoolean("network_background_sync_enabled", true)

    @JvmStatic
    fun isTestMode(): Boolean = BasePreferencesManager.getBoolean("network_test_mode", false)
}
