package com.zomato.ui.android.utils

/**
 * The UI kit's view of the current user: it asks the app's CommonLib.
 */
object CommonLib {

    @JvmStatic
    fun isUserLoggedIn(): Boolean = com.application.zomato.app.CommonLib.isUserLoggedIn()
}
