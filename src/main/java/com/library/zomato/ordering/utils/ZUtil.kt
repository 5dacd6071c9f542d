package com.library.zomato.ordering.utils

import android.app.Activity
import android.content.Context
import android.content.Intent
import com.application.zomato.R
import com.application.zomato.login.ZomatoActivity
import com.zomato.android.zcommons.loginless.UserLoggedInAction
import com.zomato.commons.helpers.BasePreferencesManager

/**
 * The ordering screens' helpers for the signed-in user.
 */
object ZUtil {

    @JvmStatic
    fun getUserId(): Int = BasePreferencesManager.getInt("uid", 0)

    @JvmStatic
    fun getCountryId(): Int = BasePreferencesManager.getInt("country_id", 0)

    /**
     * A user counts as signed in while an access token is stored.
     */
    @JvmStatic
    fun isUserLoggedIn(): Boolean = BasePreferencesManager.getString("access_token", "").isNotEmpty()

    @JvmStatic
    fun openLogin(context: Context?, action: UserLoggedInAction) {
        context ?: return
        val intent = ZomatoActivity.newIntent(context, action.name)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Opens the share sheet with [text]; nothing is shared when it is empty.
     */
    @JvmStatic
    fun shareText(activity: Activity, text: String?) {
        if (text.isNullOrEmpty()) return
        val send = Intent(Intent.ACTION_SEND)
            .setType("text/plain")
            .putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(send, activity.getString(R.string.ordering_share_via)))
    }
}
