package com.application.zomato.app

import android.app.Activity
import android.os.Bundle
import com.application.zomato.login.ZomatoActivity
import com.library.zomato.ordering.common.PreferencesManager

/**
 * App-wide facts about the current user, and the way to the login screen.
 */
object CommonLib {

    /**
     * The request code under which the login screen answers when opened for a result.
     */
    const val REQUEST_CODE_LOGIN = 1001

    /**
     * A user is logged in once login has stored their id.
     */
    @JvmStatic
    fun isUserLoggedIn(): Boolean = PreferencesManager.getUserId() > 0

    /**
     * Opens the login screen marked with [source], passing [extras] on to it; with [forResult] the
     * activity hears back under [REQUEST_CODE_LOGIN].
     */
    @JvmStatic
    fun openLoginPage(forResult: Boolean, activity: Activity?, source: String, extras: Bundle?) {
        activity ?: return
        val intent = ZomatoActivity.newIntent(activity, source)
        extras?.let { intent.putExtras(it) }
        if (forResult) {
            activity.startActivityForResult(intent, REQUEST_CODE_LOGIN)
        } else {
            activity.startActivity(intent)
        }
    }
}
