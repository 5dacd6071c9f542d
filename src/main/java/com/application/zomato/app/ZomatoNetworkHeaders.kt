/*
 * Supplies the networking and image-loading layers with app-specific behaviour: it builds the
 * header map sent with API requests, creates the HTTP client and cookie jar, reacts to
 * authentication failure and token renewal, maps request URLs to page types, and records
 * per-request performance metrics. Most methods delegate to the injected feature flags,
 * NetworkKitConfig, preferences or static helpers rather than keeping state; the only instance
 * state is cachedFlag. Performance tracing needs startPerfTrace and endPerfTrace to be called for
 * the same request URL, because both go through a map held in PerfTrackHelper. Header values are
 * read fresh on every buildHeaders call, so preference changes take effect on the next request.
 */
package com.application.zomato.app

import android.bluetooth.BluetoothAdapter
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.view.inputmethod.InputMethodManager
import com.application.zomato.app.tokenrenew.TokenRenewer
import com.application.zomato.app.utils.AppInfoUtils
import com.application.zomato.login.LoginCookieJar
import com.application.zomato.login.LoginCookieJarV2
import com.application.zomato.login.RenewTokenHelper
import com.application.zomato.login.ZomatoActivity
import com.application.zomato.main.LogoutHelper
import com.appsflyer.AppsFlyerLib
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.library.zomato.commonskit.network.NetworkKitConfig
import com.library.zomato.commonskit.network.NetworkKitInitializer
import com.library.zomato.jumbo2.Jumbo
import com.library.zomato.jumbo2.helper.AppErrorMetricHelper
import com.library.zomato.jumbo2.pref.JumboPreferenceManager
import com.library.zomato.jumbo2.tables.AppErrorMetric
import com.library.zomato.jumbo2.tables.AuthMetrics
import com.library.zomato.ordering.utils.GlobalStateHandler
import com.library.zomato.ordering.utils.ZUtil
import com.zomato.android.locationkit.utils.LocationKitHelper
import com.zomato.commons.common.CommonsCommunicator
import com.zomato.commons.common.NetworkCommunicator
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.commons.helpers.ListHelper
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.commons.logging.AppLogger
import com.zomato.commons.network.NetworkConfigHolder
import com.zomato.commons.network.NetworkContextHolder
import com.zomato.commons.network.OkHttpClientProvider
import com.zomato.commons.network.VpnUtils
import com.zomato.commons.network.retrofit.RetrofitHelper
import com.zomato.commons.network.utils.ConnectivityUtils
import com.zomato.commons.network.utils.NetworkUtils
import com.zomato.commons.perftrack.PerfTrackHelper
import com.zomato.performance.utils.PerformanceUtils
import com.zomato.zimageloader.ImageLoaderCommunicator
import java.io.IOException
import java.util.UUID
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response

/**
 * Implements both communicator interfaces in one object, so the injected context and feature flags
 * are shared by the network and image-loading callbacks.
 */
class ZomatoNetworkHeaders(val context: Context, val zomatoFeatures: FeatureFlags, val debugDrawerHelper: DebugDrawerHelper) : NetworkCommunicator, ImageLoaderCommunicator {

    override fun checkImageSize(sizeInBytes: Long, url: String) {
        // Integer division truncates toward zero: 1,535,999 bytes becomes 1499 KB, and 2,097,152
        // bytes becomes exactly 2048 KB.
        val finalSizeInKB = sizeInBytes / 1024
        val maxImageSizeLimit = zomatoFeatures.imageSizeLimit
        // The comparison is inclusive: with a limit of 1500, an image of exactly 1500 KB is
        // reported and one of 1499 KB is not.
        if (finalSizeInKB >= maxImageSizeLimit) {
            val builder = AppErrorMetricHelper.newBuilder()
                .setErrorType(AppErrorMetric.ErrorType.IMAGE_SIZE_ERROR)
                .setMinimumRequirement(maxImageSizeLimit)
                .setActual(finalSizeInKB)
                .setTitle("Expected size - ${maxImageSizeLimit}KB; Original size - ${finalSizeInKB}KB")
                .setAppsflyerId(getDeviceIdentifier())
            // The image URL is passed to toJson, so each event carries the URL along with the
            // limit, the actual size and the device identifier.
            Jumbo.sendEvent("app_error_metric", null, builder.build().toJson(url))
        }
    }

    override fun createHttpClient(): OkHttpClient {
        val interceptorList = ArrayList<Interceptor>()
        // The flag is read only when a client is built. Clients created earlier keep whatever
        // interceptor list they were given.
        if (GlobalStateHandler.shouldAddImageHeaders()) {
            interceptorList.add(ImageHeadersInterceptor())
        }
        // The "Zomato" tag is the same key used for every NetworkConfigHolder lookup in this
        // class, so client and config stay paired.
        return OkHttpClientProvider.createClient("Zomato", interceptorList)
    }

    /**
     * Unlike the accuracy getter, this does not check isLocationAvailable first. It reads whatever
     * location data LocationKitHelper holds.
     */
    fun getPresentLatitude(): Double = LocationKitHelper.getLocationData().location.latitude

    /**
     * Returns -1 as a sentinel when no location is available. Otherwise the accuracy is truncated
     * to an Int, so 12.9 becomes 12.
     */
    fun getPresentHorizontalAccuracy(): Int = if (LocationKitHelper.isLocationAvailable()) LocationKitHelper.getLocationData().getAccuracy().toInt() else -1

    fun getPresentLongitude(): Double = LocationKitHelper.getLocationData().location.longitude

    override fun onAuthenticationFailed() {
        // With no current context nothing is started, so an authentication failure while no
        // activity is held is silently ignored.
        val currentContext = CurrentActivityHolder.getCurrentContext()
        if (currentContext != null) {
            val intent = ZomatoActivity.newIntent(currentContext, "API_Authentication_failed")
            if (currentContext is ZomatoActivity) {
                // The remote-config flag applies only when the current screen is already
                // ZomatoActivity. In that case CLEAR_TOP with SINGLE_TOP is used instead of
                // clearing the whole task.
                if (FirebaseRemoteConfig.getInstance().getBoolean("should_enable_cache_clear_on_auto_logout_v2")) {
                    intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
                } else {
                    intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                }
            } else {
                // From any other screen the task is always cleared, so the back stack does not
                // return to authenticated screens.
                intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            }
            currentContext.startActivity(intent)
        }
    }

    override fun logDebug(message: String?) {
        AppLogger.log(message)
    }

    override fun buildHeaders(): HashMap<String, String> {

        // A new map is built on every call, so one request's headers never leak into another's.
        val customHeaders = HashMap<String, String>()
        if (BasePreferencesManager.getBoolean("akamai_caching_key", false)) {
            customHeaders["x-is-akamai-caching-enabled"] = "1"
        }
        // ensureInitialized is called before each NetworkConfigHolder read in this method, so
        // every lookup happens after the network kit has been set up.
        NetworkKitInitializer.ensureInitialized()

        val value = NetworkConfigHolder.getConfig("Zomato").apiKey
        if (value != null) {
            customHeaders["X-Zomato-API-Key"] = value
        }

        customHeaders["X-App-Language"] = NetworkUtils.getAppLanguage()

        NetworkKitInitializer.ensureInitialized()

        val clientId = NetworkConfigHolder.getClientId("Zomato")
        if (clientId != null) {
            customHeaders["X-Client-Id"] = clientId
        }

        NetworkKitInitializer.ensureInitialized()

        val userAgent = NetworkConfigHolder.getConfig("Zomato").userAgent
        if (userAgent != null) {
            customHeaders["User-Agent"] = userAgent
        }

        // Prepending an empty string turns the number into text. For example, density 2.75 becomes
        // "2.75".
        customHeaders["X-Device-Width"] = "" + ResourceUtils.getDisplayMetrics().widthPixels
        customHeaders["X-Device-Height"] = "" + ResourceUtils.getDisplayMetrics().heightPixels
        customHeaders["X-Device-Pixel-Ratio"] = "" + ResourceUtils.getDisplayMetrics().density
        customHeaders["pragma"] = "akamai-x-get-request-id,akamai-x-cache-on, akamai-x-check-cacheable"

        NetworkKitInitializer.ensureInitialized()

        customHeaders["X-Zomato-App-Version"] = NetworkConfigHolder.getConfig("Zomato").appVersion.toString() + ""

        NetworkKitInitializer.ensureInitialized()
        // The beta version header is added only for beta builds, so release builds never send it.
        if (NetworkConfigHolder.getConfig("Zomato").isBetaApp) {
            NetworkKitInitializer.ensureInitialized()

            customHeaders["X-Zomato-Beta-App-Version"] = NetworkConfigHolder.getConfig("Zomato").betaAppVersion.toString() + ""
        }
        customHeaders["Accept"] = "image/webp"

        NetworkKitInitializer.ensureInitialized()

        // Chooses between two fixed client-id values depending on whether auth is enabled for the
        // config tag. The same check later gates the Authorization header.
        if (NetworkConfigHolder.isAuthEnabled("Zomato")) {
            customHeaders["X-Zomato-Client-Id"] = "<oauth-client-id>"
        } else {
            customHeaders["X-Zomato-Client-Id"] = "<default-client-id>"
        }
        customHeaders["X-VPN-Active"] = if (VpnUtils.isVpnActive()) "1" else "0"
        customHeaders["X-Jumbo-Session-Id"] = JumboPreferenceManager.getSessionId()
        customHeaders["X-User-Defined-Lat"] = (com.google.common.base.a_2.communicator as AppCommonsKitCommunicator).getUserDefinedLatitude().toString()
        customHeaders["X-User-Defined-Long"] = (com.google.common.base.a_2.communicator as AppCommonsKitCommunicator).getUserDefinedLongitude().toString()

        // The non-null assertion throws if NetworkContextHolder has no app context yet, which
        // aborts header building.
        customHeaders["X-Android-Id"] = Settings.Secure.getString(NetworkContextHolder.appContext!!.contentResolver, "android_id")

        customHeaders["X-Present-Lat"] = getPresentLatitude().toString()
        customHeaders["X-Present-Long"] = getPresentLongitude().toString()
        customHeaders["X-Present-Horizontal-Accuracy"] = getPresentHorizontalAccuracy().toString()
        customHeaders["X-Device-Language"] = NetworkUtils.getDeviceLanguage()

        // Language of the current keyboard input method.
        var currentDefaultLanguageId = ""
        try {
            val inputMethodManager = NetworkContextHolder.appContext!!.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            val inputMethodSubtype = inputMethodManager.currentInputMethodSubtype
            if (inputMethodSubtype != null) {
                // API 24 and above use the BCP 47 language tag; older versions fall back to the
                // deprecated locale string. The header stays empty when there is no subtype.
                currentDefaultLanguageId = if (Build.VERSION.SDK_INT >= 24) inputMethodSubtype.languageTag else inputMethodSubtype.locale
            }
        } catch (e: Exception) {
            // Any failure while reading the input method is logged and the header is still sent,
            // with an empty value.
            NetworkConfigHolder.networkCommunicator!!.logAndPrintException(e)
        }
        customHeaders["X-Keyboard-Language"] = currentDefaultLanguageId

        // Missing tokens are sent as empty strings rather than left out. The same applies to the
        // UUID and firebase id headers below.
        customHeaders["X-Access-Token"] = BasePreferencesManager.getString("access_token", "")
        customHeaders["X-Zomato-Access-Token"] = BasePreferencesManager.getString("zomato_access_token", "")
        com.google.common.base.a_2.communicator
        // The refresh token is attached to every request only when this feature flag is on. It is
        // read from the app-wide instance's flags, not from the injected zomatoFeatures.
        if (ZomatoApp.instance.zomatoFeatures.shouldSendOAuthRefreshTokenInAllApiCalls) {
            customHeaders["X-Zomato-Refresh-Token"] = BasePreferencesManager.getString("zomato_refresh_token", "")
        }
        customHeaders["X-Zomato-UUID"] = BasePreferencesManager.getString("app_id", "")
        customHeaders["X-Network-Type"] = NetworkUtils.getNetworkType(ResourceUtils.getContext())
        // A missing city id is sent as "-1", not omitted. The O2 city id follows the same rule.
        customHeaders["X-City-Id"] = "" + BasePreferencesManager.getInt("city_id", -1)
        customHeaders["X-O2-City-Id"] = "" + BasePreferencesManager.getInt("o2_city_id", -1)
        customHeaders["X-Accessibility-Voice-Over-Enabled"] = if (ListHelper.isTalkBackEnabled(ResourceUtils.getContext())) "1" else "0"
        // Example: a font scale of 1.15 is sent as "1.15".
        customHeaders["X-Accessibility-Dynamic-Text-Scale-Factor"] = ListHelper.getFontScale(ResourceUtils.getContext()).toString() + ""

        customHeaders["X-DV-Token"] = BasePreferencesManager.getString("dv_token", "")
        com.google.common.base.a_2.communicator
        // The error-code header appears only while GlobalStateHandler holds a value. toInt() turns
        // it into whole-number text.
        GlobalStateHandler.dvErrorCode?.let {
            customHeaders["X-DV-Error-Code"] = it.toInt().toString()
        }

//        Request Id
        customHeaders["X-Request-Id"] = UUID.randomUUID().toString()

        var isBluetoothOn: Boolean
        try {
            val bluetoothAdapter = BluetoothAdapter.getDefaultAdapter()
            // A device with no adapter reports false, and so does any exception thrown while
            // querying, so the header is always present.
            isBluetoothOn = bluetoothAdapter?.isEnabled ?: false
        } catch (e: Exception) {
            AppLogger.logException(e)
            isBluetoothOn = false
        }
        customHeaders["X-Bluetooth-On"] = isBluetoothOn.toString() + ""

//        Firebase instance ID
        customHeaders["X-FIREBASE-INSTANCE-ID"] = BasePreferencesManager.getString("firebase_instance_id", "")

//        Rider Installed
        val rootView = ResourceUtils.getContext()
        val cachedRiderInstalled = NetworkUtils.riderAppInstalled
        // The install probe runs only while the cached value is null or empty. The result is
        // stored as "true" or "false", both non-empty, so after the first successful probe the
        // cached string is reused and the intent is not resolved again.
        if (cachedRiderInstalled.isNullOrEmpty() && rootView != null) {
            NetworkUtils.riderAppInstalled = (Intent("com.carthero.IS_RIDER_APP_INSTALLED").resolveActivity(rootView.packageManager) != null).toString()
        }
        val isRiderAppInstalled: String? = NetworkUtils.riderAppInstalled
        if (!isRiderAppInstalled.isNullOrEmpty()) {
            // The header is skipped only when no probe has ever run, for example when the context
            // was null on the first call.
            customHeaders["X-RIDER-INSTALLED"] = isRiderAppInstalled + ""
        }

//        Calvizo Installed
        val isCalvizoAppInstalled: String? = NetworkUtils.getCalvizoInstalledStatus(rootView)
        if (!isCalvizoAppInstalled.isNullOrEmpty()) {
            customHeaders["X-CALVIZO-INSTALLED"] = isCalvizoAppInstalled + ""
        }

//        X-Treme Installed
        val cachedXtremeInstalled = NetworkUtils.xtremeAppInstalled
        if (cachedXtremeInstalled.isNullOrEmpty() && rootView != null) {
            // Uses the same caching pattern as the probe above, with a different intent action and
            // a separate cached field in NetworkUtils.
            NetworkUtils.xtremeAppInstalled = (Intent("com.application.zomato.xtreme.IS_XTREME_APP_INSTALLED").resolveActivity(rootView.packageManager) != null).toString()
        }
        val isXtremeAppInstalled: String? = NetworkUtils.xtremeAppInstalled
        if (!isXtremeAppInstalled.isNullOrEmpty()) {
            customHeaders["X-XTREME-INSTALLED"] = isXtremeAppInstalled + ""
        }

//        X Zomato is Metric
         val isMetric = BasePreferencesManager.getString("city_details_is_metric", "")
        // The unit-system header is sent only after city details have stored a value; an empty
        // preference omits it.
        if (!isMetric.isNullOrEmpty()) {
            customHeaders["X-Zomato-Is-Metric"] = isMetric + ""
        }

//        X-Access-UUID
        NetworkKitInitializer.ensureInitialized()

        val accessUuid = NetworkConfigHolder.getConfig("Zomato").accessUuid
        // Both null and empty access UUIDs leave the header out.
        if (!accessUuid.isNullOrEmpty()) {
            customHeaders["X-Access-UUID"] = accessUuid + ""
        }

//        X-App-Appearance
        customHeaders["X-App-Appearance"] = BasePreferencesManager.getString("app_appearance", "LIGHT") + ""

//          Authorization
        NetworkKitInitializer.ensureInitialized()

        if (NetworkConfigHolder.isAuthEnabled("Zomato")) {
            NetworkKitInitializer.ensureInitialized()

            // Only the second element of the pair becomes the Authorization value. It is sent as
            // stored, with no scheme prefix added here.
            val accessTokenInfo = NetworkConfigHolder.getConfig("Zomato").accessTokenPair
            val accessTokenString = accessTokenInfo?.second
            if (accessTokenString != null) {
                customHeaders["Authorization"] = accessTokenString
            }
        }

        NetworkKitInitializer.ensureInitialized()

        // The key and the value must both be non-null. Because this runs after most other headers,
        // a configured key that matches an earlier header name overwrites that header's value.
        if (NetworkConfigHolder.isCustomHeaderEnabled("Zomato")) {
            NetworkKitInitializer.ensureInitialized()

            val key = NetworkConfigHolder.getConfig("Zomato").customHeaderKey
            if (key != null) {
                NetworkKitInitializer.ensureInitialized()

                val penpalId = NetworkConfigHolder.getConfig("Zomato").customHeaderValue
                if (penpalId != null) {
                    customHeaders[key] = penpalId
                }
            }
        }

        // X-Installer-Package-Name
        val installerPackageName = ResourceUtils.getContext().packageManager.getInstallerPackageName(ResourceUtils.getContext().packageName)

        // Null or empty installer names, such as for sideloaded installs, leave the header out.
        if (!installerPackageName.isNullOrEmpty()) {
            customHeaders["X-Installer-Package-Name"] = installerPackageName
        }

        // X-Zomato-App-Version-Code
        try {
            val pInfo = ResourceUtils.getContext().packageManager.getPackageInfo(ResourceUtils.getContext().packageName, 0)
            // The version code is sent only when positive. A NameNotFoundException for this
            // package is logged and the header skipped.
            if (pInfo.versionCode > 0) {
                customHeaders["X-Zomato-App-Version-Code"] = pInfo.versionCode.toString()
            }
        } catch (e: PackageManager.NameNotFoundException) {
            AppLogger.logException(e)
        }

        // appsflyerUid
        var appsflyerUid: String? = null
        com.google.common.base.a_2.communicator
        com.google.common.base.a_2.c?.let {
            appsflyerUid = AppsFlyerLib.getInstance().getAppsFlyerUID(it)
        }
        // The header is added only if a non-empty UID was obtained. Otherwise appsflyerUid stays
        // null and nothing is sent.
        if (!appsflyerUid.isNullOrEmpty()) {
            customHeaders["X-Appsflyer-UID"] = appsflyerUid.orEmpty()
        }

        // x-enable-akamai-caching
        if (!GlobalStateHandler.isAkamaiCachingDisabled()) {
            customHeaders["x-enable-akamai-caching"] = "1"
        }
        
        try {
            // Catches Throwable, not just Exception, so a failure to classify the device never
            // stops the finished headers from being returned.
            PerformanceUtils.getPerformanceClass(context)?.let {
                customHeaders["x-perf-class"] = it.name
            }
        } catch (throwable: Throwable) {
            AppLogger.logException(throwable)
        }

        return customHeaders
    }

    override fun logAndPrintException(exception: Throwable?) {
        AppLogger.logException(exception)
    }

    override fun getUserCityId(): Int? {
        return AppInfoUtils.getUserCityId(context, zomatoFeatures)
    }

    override fun getCountryId(): Int {
        return ZUtil.getCountryId()
    }

    override fun createCookieJar(): CookieJar {
        // A new jar is created on each call, with the V2 type chosen by the feature flag.
        return if (zomatoFeatures.shouldUseLoginCookieJarV2) LoginCookieJarV2() else LoginCookieJar()
    }

    override fun openZomatoActivity(context: Context, source: String, bundle: Bundle) {
        try {
            // Any failure while building or starting the intent is caught and printed, so callers
            // never see an exception from this method.
            val i = ZomatoActivity.newIntent(context, source)
            i.putExtras(bundle)
            context.startActivity(i)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun renewToken(flow: AuthMetrics.RenewTokenFlowType?) {
        // A null flow throws here, before the lock is taken.
        val flowType = flow!!
        // Locking on RenewTokenHelper serialises concurrent renewals. When offline, the call
        // returns without renewing.
        synchronized(RenewTokenHelper) {
            if (ConnectivityUtils.isConnected()) {
                val communicator: CommonsCommunicator? = NetworkConfigHolder.networkCommunicator
                // The choice rests on the communicator registered in NetworkConfigHolder. In this
                // class isSplashEnabled returns isDynamicOAuthRenewTokenFlowEnabled, and a null
                // communicator falls back to the legacy flow.
                if (communicator != null && communicator.isSplashEnabled()) {
                    RenewTokenHelper.renewTokenWithDynamicFlow(flowType)
                } else {
                    RenewTokenHelper.renewTokenWithLegacyFlow(flowType)
                }
            }
        }
    }

    override fun handleError(e: Throwable) {
    }

    override fun getDeviceIdentifier(): String = AppInfoUtils.getDeviceIdentifier()

    override fun getPageTypeFromUrl(httpUrl: HttpUrl): String {
        var pageType: String?
        val size: Int = httpUrl.pathSegments.size
        // Segments are scanned left to right and the first recognised one decides the result.
        // /api/restaurant_orp/menu gives "PAGE_MENU" from restaurant_orp, and a path with no known
        // segment returns "UNKNOWN".
        for (index in 0 until size) {
            val segment = ListHelper.getItemAtPosition(index, httpUrl.pathSegments)
            segment?.let {
                // Segment names are matched case-sensitively, but the segment after "menu" is
                // compared ignoring case: /v2/menu/Footer gives "MENU_FOOTER", while
                // /v2/MENU/footer matches nothing here.
                if (it.equals("menu")) {
                    pageType = if (ListHelper.getItemAtPosition(index + 1, httpUrl.pathSegments).equals("footer", ignoreCase = true)) {
                        "MENU_FOOTER"
                    } else if (ListHelper.getItemAtPosition(index + 1, httpUrl.pathSegments).equals("recommend", ignoreCase = true)) {
                        "MENU_RECOMMENDATION"
                    } else if (ListHelper.getItemAtPosition(index + 1, httpUrl.pathSegments).equals("search_config", ignoreCase = true)) {
                        "MENU_SEARCH_CONFIG"
                    } else {
                        "PAGE_MENU"
                    }
                    // Every branch above assigns a non-empty literal, so reaching a "menu" segment
                    // always returns.
                    if (!pageType.isNullOrEmpty()) {
                        return pageType
                    }
                } else if (it.equals("tabbed")) {
                    // The bounds check means a trailing "tabbed" gives "TABBED_UNKNOWN".
                    // /x/tabbed/home_v2 gives "TABBED_HOME" because it only needs to start with
                    // "home".
                    return if (index + 1 < size && ListHelper.getItemAtPosition(index + 1, httpUrl.pathSegments)?.startsWith("home") == true) {
                        "TABBED_HOME"
                    } else {
                        "TABBED_UNKNOWN"
                    }
                } else if (it.equals("restaurant_orp")) {
                    return "PAGE_MENU"
                } else if (it.equals("get_suggestions")) {
                    return "AUTO_SUGGEST"
                } else if (it.equals("get_search_results")) {
                    return "PAGE_SEARCH"
                } else if (it.equals("crystal_v2")) {
                    return "PAGE_CRYSTAL"
                } else if (it.equals("make.json")) {
                    return "PAGE_MAKE_ORDER"
                } else if (it.equals("new_cart.json")) {
                    return "PAGE_CART"
                }
            }
        }
        return "UNKNOWN"
    }

    override fun logoutIfLoggedIn() {
        // Logout is triggered only while an activity context is held; otherwise the call does
        // nothing.
        if (CurrentActivityHolder.getCurrentContext() != null) {
            LogoutHelper.logout()
        }
    }

    override fun getMaxRetries() = NetworkKitConfig.maxRetries.toInt()

    override fun isNetworkReachable() = NetworkKitConfig.isNetworkReachable()

    override fun isLoggingEnabled() = NetworkKitConfig.isLoggingEnabled

    override fun isJumboEnabled() = NetworkKitConfig.isJumboEnabled

    /**
     * Controls which renewal path renewToken takes when this instance is the registered
     * communicator.
     */
    override fun isSplashEnabled() = zomatoFeatures.isDynamicOAuthRenewTokenFlowEnabled

    override fun isOfflineModeEnabled() = NetworkKitConfig.isOfflineModeEnabled

    override fun isJsonResponseLoggingEnabled() = FirebaseRemoteConfig.getInstance().getBoolean("should_enable_json_response_logging")

    @Throws(IOException::class)
    override fun startPerfTrace(request: Request) {
        val okHttpUrl = request.url.toString()
        // Keyed by the full URL string including the query, so endPerfTrace must see the identical
        // URL to find the metric.
        val perfTrace = PerfTrackHelper.firebasePerformance.newHttpMetric(okHttpUrl, request.method)
        perfTrace.start()
        // With no body the payload size is recorded as 0. A body of unknown length reports
        // OkHttp's -1.
        perfTrace.setRequestPayloadSize(request.body?.contentLength() ?: 0L)
        // Two requests in flight to the same URL share one key, so the second start replaces the
        // first metric in the map.
        PerfTrackHelper.httpMetrics[request.url.toString()] = perfTrace
    }

    override fun endPerfTrace(request: Request, response: Response) {
        val okHttpUrl = request.url.toString()
        // remove both fetches the metric and clears the entry. A response with no matching start
        // is ignored.
        val perfTrace = PerfTrackHelper.httpMetrics.remove(okHttpUrl)
        if (perfTrace != null) {
            perfTrace.setHttpResponseCode(response.code)
            perfTrace.setResponseContentType(response.header("Content-Type"))
            // Throws if the response has no body. The length may be -1 when the server did not
            // declare one.
            perfTrace.setResponsePayloadSize(response.body!!.contentLength())
            // A plain-HTTP response has no handshake, so the attribute is recorded as an empty
            // string.
            perfTrace.putAttribute("TLSVersion", response.handshake?.tlsVersion?.name ?: "")
            perfTrace.putAttribute("ContentEncoding", response.header("Content-Encoding") ?: "")
            perfTrace.putAttribute("Protocol", response.protocol.toString() + "")
            perfTrace.stop()
        }
    }

    override fun getCacheTtl() = NetworkKitConfig.cacheTtl.toInt()

    override fun isFeatureEnabledCached(): Boolean {
        // Reads the flag once and keeps it. Later flag changes are not seen unless cachedFlag is
        // set back to null.
        if (cachedFlag == null) cachedFlag = zomatoFeatures.isNetworkKitIntegrationInAuthEnabled
        return cachedFlag == true
    }

    override fun resetRetrofit() {
        RetrofitHelper.resetInstance("Zomato")
    }

    override fun isBackgroundSyncEnabled(): Boolean {
        return NetworkKitConfig.isBackgroundSyncEnabled()
    }

    override fun isRequestCoroutineEnabled(): Boolean {
        return _COROUTINE.a_2.P().c()
    }

    override fun isTestMode(): Boolean {
        return NetworkKitConfig.isTestMode()
    }

    /**
     * Returns the parsing-time logging flag from the feature flags.
     */
    override fun isNotificationsEnabled() = zomatoFeatures.isParsingTimeLoggingEnabled

    override fun isStagingEnvironment(): Boolean {
        return NetworkKitConfig.isStagingEnvironment
    }

    /**
     * Returns the parsing-logic V2 flag from the feature flags.
     */
    override fun isDeepLinkEnabled() = zomatoFeatures.shouldUseParsingLogicV2

    override fun createTokenRenewer(tag: String): TokenRenewer {
        return TokenRenewer(tag)
    }

    /**
     * Null means not yet read. It is public and mutable, so setting it to null forces
     * isFeatureEnabledCached to read the flag again.
     */
    var cachedFlag: Boolean? = null

}
