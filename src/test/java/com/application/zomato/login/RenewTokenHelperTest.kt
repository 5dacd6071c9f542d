/*
 * Signs in, then replaces the stored refresh token with one the API never issued. It turns on the
 * logout flag for the dynamic renewal flow and reports the active network as online before calling
 * renewToken. Afterwards the user id must be 0 and the refresh token empty, which is how the test
 * sees that the refused renewal signed the user out.
 */
package com.application.zomato.login

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.application.zomato.app.ZomatoApp
import com.application.zomato.app.ZomatoNetworkHeaders
import com.application.zomato.signIn
import com.library.zomato.jumbo2.tables.AuthMetrics
import com.library.zomato.ordering.common.PreferencesManager
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.NetworkConfigHolder
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities

@RunWith(RobolectricTestRunner::class)
class RenewTokenHelperTest {

    @Test
    fun aRefreshTokenThatTheApiDidNotIssueIsRefusedAndSignsTheUserOut() {
        signIn()
        BasePreferencesManager.putString("zomato_refresh_token", "foreign-1")
        ZomatoApp.instance.getSharedPreferences(ZomatoApp.FEATURE_PREFS, Context.MODE_PRIVATE)
            .edit().putBoolean("use_logout_user_dynamic_oauth_token_renew_flow_v2", true).commit()
        val connectivity = ZomatoApp.instance.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        // Without the INTERNET capability no renewal is attempted, so the network is marked online
        // first.
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)

        (NetworkConfigHolder.networkCommunicator as ZomatoNetworkHeaders).renewToken(AuthMetrics.RenewTokenFlowType.UNAUTHORIZED_RESPONSE)
        assertEquals(0, PreferencesManager.getUserId())
        assertEquals("", BasePreferencesManager.getString("zomato_refresh_token", ""))
    }
}
