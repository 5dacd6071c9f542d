package com.application.zomato.login

import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.application.zomato.R
import com.library.zomato.commonskit.network.NetworkKitInitializer
import com.library.zomato.jumbo2.Jumbo
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.loginkit.model.LoginDetails
import java.io.IOException
import java.io.Serializable
import kotlinx.coroutines.launch

/**
 * Starts a sign-in on the login screen: keeps what the request carries, shows the screen busy and
 * sends the sign-in; its answer signs the user in, a refusal or no answer makes the screen usable
 * again.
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
        activity.lifecycleScope.launch {
            val service = RetrofitHelper.createService(AccountApiService::class.java, NetworkKitInitializer.TAG)
            val body = hashMapOf("login_source" to activity.loginSource?.name.orEmpty())
            val details = try { service.login(body).body() } catch (e: IOException) { null }
            if (details == null) {
                activity.binding.loginProgress.visibility = View.GONE
                activity.binding.loginButton.isEnabled = true
                Toast.makeText(activity, R.string.login_failed, Toast.LENGTH_SHORT).show()
            } else {
                completeLogin(details)
            }
        }
    }

    /**
     * Stores the signed-in user and its tokens, then hands the sign-in to the login navigator.
     */
    private fun completeLogin(details: LoginDetails) {
        BasePreferencesManager.putInt("uid", details.userId)
        BasePreferencesManager.putString("access_token", details.accessToken)
        BasePreferencesManager.putString("zomato_access_token", details.accessToken)
        BasePreferencesManager.putString("zomato_refresh_token", details.refreshToken)
        // DispatchRunnable kind 23 is the first commit's copy of this step, left out with its file.
        if (activity.isFinishing.not() && activity.isDestroyed.not()) {
            activity.loginNavigator.onLoginCompleted(
                activity.loginSource,
                activity.loginFlow,
                activity.loginMode,
                activity.loginTrigger,
                activity.intent.extras,
                details.shouldShowNotificationPermissionScreen,
                activity.loginTrackingData
            )
        }
    }
}
