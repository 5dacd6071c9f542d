package com.library.zomato.ordering.common

import com.zomato.commons.helpers.BasePreferencesManager

/**
 * The ordering module's reads of the stored user.
 */
object PreferencesManager {
    private const val KEY_USER_ID = "uid"

    /**
     * The logged-in user's id, 0 when nobody is logged in.
     */
    @JvmStatic
    fun getUserId(): Int = BasePreferencesManager.getInt(KEY_USER_ID, 0)
}
