package com.application.zomato.network

import com.zomato.commons.helpers.BasePreferencesManager

/**
 * The network kit's preferences, one instance for the app (see _COROUTINE.a_2).
 */
class NetworkPreferences {

    /**
     * Whether requests are made from coroutines.
     */
    fun c(): Boolean = BasePreferencesManager.getBoolean(KEY_REQUEST_COROUTINE_ENABLED, true)

    private companion object {
        const val KEY_REQUEST_COROUTINE_ENABLED = "is_request_coroutine_enabled"
    }
}
