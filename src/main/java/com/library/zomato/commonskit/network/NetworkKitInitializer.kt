/*
 * Registers a network config under TAG, built from stored keys and the installed version name, and
 * rebuilds it only when the stored access token differs from the one last used.
 */
package com.library.zomato.commonskit.network

import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.network.NetworkConfig
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.NetworkContextHolder
import com.zomato.commons.network.utils.NetworkUtils

/**
 * Sets up the app's network config (tag [TAG]) from the stored settings and the app's package, and
 * sets it up again once the stored access token has changed.
 */
object NetworkKitInitializer {

    const val TAG = "Zomato"

    /**
     * Token behind the current config; it is null before the first build, so even an empty stored
     * token triggers one build.
     */
    @Volatile
    private var initializedToken: String? = null

    @JvmStatic
    @Synchronized
    fun ensureInitialized() {
        // Caches the application context in NetworkContextHolder the first time none is held.
        val context = NetworkContextHolder.appContext ?: ResourceUtils.getContext().applicationContext.also {
            NetworkContextHolder.appContext = it
        }
        val accessToken = BasePreferencesManager.getString(KEY_ACCESS_TOKEN, "")
        if (initializedToken == accessToken) return
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        // A version name like 2.0-BETA counts as beta, since case is ignored.
        val isBeta = versionName.contains("beta", ignoreCase = true)
        val customKey = BasePreferencesManager.getString(KEY_CUSTOM_HEADER_KEY, "")
        val customValue = BasePreferencesManager.getString(KEY_CUSTOM_HEADER_VALUE, "")
        // Empty strings become null; the auth pair is the token with "Bearer <token>" and exists
        // only when a token is stored; the custom header is on only when key and value are both
        // set.
        NetworkConfigHolder.setConfig(
            TAG,
            NetworkConfig(
                apiKey = BasePreferencesManager.getString(KEY_API_KEY, "").ifEmpty { null },
                clientId = BasePreferencesManager.getString(KEY_CLIENT_ID, "").ifEmpty { null },
                userAgent = NetworkUtils.getUserAgent() + NetworkUtils.getUserAgentExtras(),
                appVersion = versionName,
                isBetaApp = isBeta,
                betaAppVersion = if (isBeta) versionName else null,
                accessUuid = BasePreferencesManager.getString(KEY_ACCESS_UUID, "").ifEmpty { null },
                accessTokenPair = accessToken.takeIf { it.isNotEmpty() }?.let { it to "Bearer $it" },
                isAuthEnabled = accessToken.isNotEmpty(),
                isCustomHeaderEnabled = customKey.isNotEmpty() && customValue.isNotEmpty(),
                customHeaderKey = customKey.ifEmpty { null },
                customHeaderValue = customValue.ifEmpty { null }
            )
        )
        // Recorded last, so a throw while building keeps the old token and the next call tries
        // again.
        initializedToken = accessToken
    }

    private const val KEY_ACCESS_TOKEN = "zomato_access_token"
    private const val KEY_API_KEY = "api_key"
    private const val KEY_CLIENT_ID = "client_id"
    private const val KEY_ACCESS_UUID = "access_uuid"
    private const val KEY_CUSTOM_HEADER_KEY = "custom_header_key"
    private const val KEY_CUSTOM_HEADER_VALUE = "custom_header_value"
}
