package com.application.zomato.login

import android.location.Location
import android.os.Bundle
import android.view.View
import com.library.zomato.jumbo2.Jumbo
import java.io.Serializable

/**
 * Starts a sign-in on the login screen: keeps what the request carries and shows the screen busy
 * until the login navigator reports the result.
 */
class LoginFlowHelper(private val activity: ZomatoActivity) {

    var extras: Bundle? = null
        private set

    var isSignUp: Boolean? = null
        private set

    fun startLogin(
        launchFlag: Int,
        loginFlag: Int,
        trackingSource: String?,
        location: Location?,
        extras: Bundle?,
        isSignUp: Boolean?,
        savePreferencesResponseData: Serializable?
    ) {
        activity.launchFlag = launchFlag
        activity.loginFlag = loginFlag
        activity.trackingSource = trackingSource
        activity.location = location
        activity.savePreferencesResponseData = savePreferencesResponseData
        this.extras = extras
        this.isSignUp = isSignUp
        activity.binding.loginButton.isEnabled = false
        activity.binding.loginProgress.visibility = View.VISIBLE
        Jumbo.sendEvent("login_started", trackingSource, activity.loginSource?.name, loginFlag.toString(), "login")
    }
}
