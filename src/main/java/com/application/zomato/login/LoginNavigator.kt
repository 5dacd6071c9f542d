package com.application.zomato.login

import android.os.Bundle
import com.zomato.loginkit.LoginSource

/**
 * Where the login screen goes once a sign-in has finished.
 */
interface LoginNavigator {

    fun onLoginCompleted(
        loginSource: LoginSource?,
        loginFlow: String?,
        loginMode: String?,
        loginTrigger: String?,
        extras: Bundle?,
        shouldShowNotificationPermissionScreen: Boolean,
        loginTrackingData: HashMap<String, String>?
    )
}
