/*
 * Checks the headers that the network kit's OkHttp client puts on outgoing requests, and how
 * ZomatoNetworkHeaders renews tokens. Before each test, setUp starts ApiServer and gives the
 * Robolectric device an Android id. After each test, logOut calls LogoutHelper.logout so that a
 * signed-in state does not carry into the next test. sentHeaders builds a client from
 * OkHttpClientProvider, adds a network interceptor that records the request headers as they leave,
 * and makes one real call. The token test writes BasePreferencesManager keys and a flag in the
 * FEATURE_PREFS preferences, then calls renewToken directly and compares the stored tokens.
 */
package com.application.zomato.app

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.provider.Settings
import com.application.zomato.main.LogoutHelper
import com.application.zomato.signIn
import com.library.zomato.jumbo2.tables.AuthMetrics
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.OkHttpClientProvider
import okhttp3.Headers
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import stubs.ApiServer

@RunWith(RobolectricTestRunner::class)
class NetworkHeadersTest {

    @Before
    fun setUp() {
        ApiServer.start()
        // Every device has an id; Robolectric's has none until one is set.
        Settings.Secure.putString(ZomatoApp.instance.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
    }

    @After
    fun logOut() = LogoutHelper.logout()

    /** The headers of a request made by the network kit's client, as they went out. */
    private fun sentHeaders(): Headers {
        // Set inside the interceptor, which runs on the calling thread during the synchronous
        // execute, so it is filled by the time execute returns.
        var sent: Headers? = null
        // Added last, this network interceptor sees the request after the provider's own
        // interceptors have set their headers.
        val client = OkHttpClientProvider.createClient("Zomato", emptyList()).newBuilder()
            .addNetworkInterceptor { chain -> sent = chain.request().headers; chain.proceed(chain.request()) }
            .build()
        // The 200 check depends on a server answering at this address, which setUp starts. use
        // closes the response body afterwards.
        client.newCall(Request.Builder().url("http://127.0.0.1:8181/jumbo/events").build()).execute().use {
            assertEquals(200, it.code)
        }
        // Non-null once execute has returned normally, because a response can only come back
        // through the interceptor.
        return sent!!
    }

    @Test
    fun requestCarriesTheAppHeaders() {
        val headers = sentHeaders()
        assertEquals("Zomato", headers["X-Client-Tag"])
        assertEquals("device-1", headers["X-Android-Id"])
        assertEquals("-1", headers["X-City-Id"])
        assertNotNull(headers["X-Request-Id"])
        // A second request gets a different id, so the id is made for each request, not once per
        // client.
        assertNotEquals(headers["X-Request-Id"], sentHeaders()["X-Request-Id"])
    }

    @Test
    fun signedInUserSendsItsTokenAndTheCustomHeaderWinsLast() {
        // With nothing stored under zomato_access_token, no Authorization header is sent and the
        // client id header keeps its default value.
        assertNull(sentHeaders()["Authorization"])
        assertEquals("<default-client-id>", sentHeaders()["X-Zomato-Client-Id"])

        BasePreferencesManager.putString("zomato_access_token", "token-1")
        var headers = sentHeaders()
        assertEquals("Bearer token-1", headers["Authorization"])
        assertEquals("<oauth-client-id>", headers["X-Zomato-Client-Id"])

        // A custom header named like an earlier one replaces it.
        BasePreferencesManager.putString("custom_header_key", "Authorization")
        BasePreferencesManager.putString("custom_header_value", "penpal-7")
        // The token changes too, yet the custom value still arrives, which shows the custom header
        // is applied after the token header.
        BasePreferencesManager.putString("zomato_access_token", "token-2")
        headers = sentHeaders()
        assertEquals("penpal-7", headers["Authorization"])
    }

    @Test
    fun tokenRenewalTakesTheFlowThatTheFlagSays() {
        // The cast reaches renewToken on the communicator installed in NetworkConfigHolder, and
        // fails if any other type was installed.
        val headers = NetworkConfigHolder.networkCommunicator as ZomatoNetworkHeaders
        // Only the tokens that the API issued are renewed.
        signIn()
        // Both tokens are kept so that each renewal below can be judged by whether the stored
        // value changed.
        val refreshToken = BasePreferencesManager.getString("zomato_refresh_token", "")
        val legacyToken = BasePreferencesManager.getString("access_token", "")

        // Offline, nothing is renewed.
        headers.renewToken(AuthMetrics.RenewTokenFlowType.UNAUTHORIZED_RESPONSE)
        // The refresh token still matches, which is how the test sees that no renewal happened
        // while no network capabilities were set.
        assertEquals(refreshToken, BasePreferencesManager.getString("zomato_refresh_token", ""))

        // Giving the active network the INTERNET capability is what the renewal code reads as
        // being online.
        val connectivity = ZomatoApp.instance.getSystemService(ConnectivityManager::class.java)!!
        val online = ShadowNetworkCapabilities.newInstance()
        shadowOf(online).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, online)
        headers.renewToken(AuthMetrics.RenewTokenFlowType.UNAUTHORIZED_RESPONSE)
        // The dynamic flow (on by default) renews the OAuth pair and leaves the legacy token alone.
        assertNotEquals(refreshToken, BasePreferencesManager.getString("zomato_refresh_token", ""))
        assertNotEquals("", BasePreferencesManager.getString("zomato_access_token", ""))
        assertEquals(legacyToken, BasePreferencesManager.getString("access_token", ""))

        // commit writes synchronously, so the next renewToken already reads the flag as false and
        // takes the legacy flow that replaces access_token.
        ZomatoApp.instance.getSharedPreferences(ZomatoApp.FEATURE_PREFS, Context.MODE_PRIVATE)
            .edit().putBoolean("use_dynamic_oauth_token_renew_flow_v2", false).commit()
        headers.renewToken(AuthMetrics.RenewTokenFlowType.UNAUTHORIZED_RESPONSE)
        assertNotEquals(legacyToken, BasePreferencesManager.getString("access_token", ""))
    }
}
