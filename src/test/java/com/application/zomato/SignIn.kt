package com.application.zomato

import android.provider.Settings
import com.application.zomato.login.ZomatoActivity
import com.library.zomato.ordering.common.PreferencesManager
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import stubs.ApiServer

/**
 * Signs a user in as the login screen does (Continue, answered by the stand-in API) and answers
 * the user's id.
 */
fun signIn(): Int {
    ApiServer.start()
    // Every device has an id, which the app's headers send; Robolectric's has none until one is set.
    Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    val login = Robolectric.buildActivity(ZomatoActivity::class.java, ZomatoActivity.newIntent(RuntimeEnvironment.getApplication(), "test")).setup().get()
    login.binding.loginButton.performClick()
    waitFor { login.isFinishing }
    return PreferencesManager.getUserId()
}
