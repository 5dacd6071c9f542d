/*
 * Declares what the app must supply to the network kit: headers, cookies, auth and token-renewal
 * callbacks, device and location ids, perf-trace callbacks and feature switches, plus
 * CommonsCommunicator's logging. OkHttpClientProvider reads the instance from NetworkConfigHolder
 * once when it builds a client, for the cookie jar, and again on every request, for headers and
 * tracing. A client built before the holder is set keeps no cookies, though its later requests
 * still get headers.
 */
package com.zomato.commons.common

import android.content.Context
import android.os.Bundle
import com.application.zomato.app.tokenrenew.TokenRenewer
import com.library.zomato.jumbo2.tables.AuthMetrics
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.Request
import okhttp3.Response

/**
 * What the network kit asks of the app for each request: its headers, cookies, token renewal,
 * tracing and the network switches. The app hands its one to NetworkConfigHolder.networkCommunicator.
 */
interface NetworkCommunicator : CommonsCommunicator {

    /**
     * Each entry is added to every request built by OkHttpClientProvider unless the request
     * already carries a header of that name, so interceptors listed earlier win.
     */
    fun buildHeaders(): HashMap<String, String>

    fun onAuthenticationFailed()

    fun getUserCityId(): Int?

    fun getCountryId(): Int

    /**
     * Called once per client at build time, not per request.
     */
    fun createCookieJar(): CookieJar

    fun openZomatoActivity(context: Context, source: String, bundle: Bundle)

    fun renewToken(flow: AuthMetrics.RenewTokenFlowType?)

    fun createTokenRenewer(tag: String): TokenRenewer

    fun handleError(e: Throwable)

    fun getDeviceIdentifier(): String

    fun getPageTypeFromUrl(httpUrl: HttpUrl): String

    fun logoutIfLoggedIn()

    fun getMaxRetries(): Int

    fun isNetworkReachable(): Boolean

    fun isLoggingEnabled(): Boolean

    fun isJumboEnabled(): Boolean

    fun isOfflineModeEnabled(): Boolean

    fun isJsonResponseLoggingEnabled(): Boolean

    /**
     * Receives the request with the built headers and the client tag header already added;
     * endPerfTrace gets that same request together with the response chain.proceed returned.
     */
    fun startPerfTrace(request: Request)

    fun endPerfTrace(request: Request, response: Response)

    fun getCacheTtl(): Int

    fun isFeatureEnabledCached(): Boolean

    fun resetRetrofit()

    fun isBackgroundSyncEnabled(): Boolean

    fun isRequestCoroutineEnabled(): Boolean

    fun isTestMode(): Boolean

    fun isNotificationsEnabled(): Boolean

    fun isStagingEnvironment(): Boolean

    fun isDeepLinkEnabled(): Boolean
}
