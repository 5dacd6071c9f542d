package com.library.zomato.jumbo2.pref

import com.zomato.commons.helpers.BasePreferencesManager
import java.util.UUID

/**
 * Jumbo's stored values.
 */
object JumboPreferenceManager {

    private const val KEY_SESSION_ID = "jumbo_session_id"

    /**
     * The id of this install's Jumbo session, made on first read.
     */
    @JvmStatic
    @Synchronized
    fun getSessionId(): String {
        val stored = BasePreferencesManager.getString(KEY_SESSION_ID, "")
        if (stored.isNotEmpty()) return stored
        return UUID.randomUUID().toString().also { BasePreferencesManager.putString(KEY_SESSION_ID, it) }
    }
}
