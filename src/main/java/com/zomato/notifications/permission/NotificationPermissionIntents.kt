package com.zomato.notifications.permission

import android.content.Context
import android.content.Intent
import android.provider.Settings

/**
 * The intents that lead the user to turn notifications on.
 */
object NotificationPermissionIntents {

    /**
     * The system's notification settings page of this app.
     */
    @JvmStatic
    fun settingsIntent(context: Context): Intent =
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
}
