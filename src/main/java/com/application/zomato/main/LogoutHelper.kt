/*
 * Signs the user out. It overwrites the stored tokens with null and sets the user id to 0, then
 * opens ZomatoActivity with the logout source.
 */
package com.application.zomato.main

import android.content.Intent
import com.application.zomato.app.CurrentActivityHolder
import com.application.zomato.login.ZomatoActivity
import com.zomato.commons.helpers.BasePreferencesManager

/**
 * Signs the user out: forgets the stored tokens and user, and opens the login screen.
 */
object LogoutHelper {

    private val USER_KEYS = listOf("access_token", "zomato_access_token", "zomato_refresh_token")

    @JvmStatic
    fun logout() {
        USER_KEYS.forEach { BasePreferencesManager.putString(it, null) }
        BasePreferencesManager.putInt("uid", 0)
        // With no current activity, only the stored data is cleared and no login screen opens.
        val context = CurrentActivityHolder.getCurrentContext() ?: return
        val intent = ZomatoActivity.newIntent(context, SOURCE_LOGOUT)
        // NEW_TASK allows starting from any context, and CLEAR_TASK removes the old back stack, so
        // Back cannot return to signed-in screens.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        context.startActivity(intent)
    }

    /**
     * This value becomes the login screen's trackingSource and loginTrigger.
     */
    private const val SOURCE_LOGOUT = "logout"
}
