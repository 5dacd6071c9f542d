/*
 * Collects the facts that request headers report: whether a network with internet is up, its
 * transport, app and device languages, the user agent with device extras, and an install check for
 * the calvizo app. Most reads go through ResourceUtils' application context; the network-type and
 * install checks take a context that may be null. Only the install check's result is cached in
 * this object.
 */
package com.zomato.commons.network.utils

import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import com.zomato.commons.helpers.ResourceUtils

/**
 * Connectivity, language and device facts that go into request headers.
 */
object NetworkUtils {

    /**
     * Nothing in this object writes these two; they hold whatever callers set.
     */
    var riderAppInstalled: String? = null

    var xtremeAppInstalled: String? = null

    /**
     * Caches "true" or "false" as a string once the check has run with a context.
     */
    private var calvizoAppInstalled: String? = null

    fun isNetworkAvailable(): Boolean {
        val manager = ResourceUtils.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        // This means the network claims internet access; it does not prove the connection has been
        // validated.
        return capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun getNetworkType(context: Context?): String {
        // "none" covers a null context, a missing service and no active network alike.
        val manager = context?.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager ?: return "none"
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return "none"
        // A network with several transports reports the first match in this order, so "vpn"
        // appears only when none of the earlier transports is present.
        return when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "wifi"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "cellular"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ethernet"
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> "vpn"
            else -> "unknown"
        }
    }

    /**
     * The first locale of the app's configuration, which can differ from the system's first locale
     * read below.
     */
    fun getAppLanguage(): String = ResourceUtils.getContext().resources.configuration.locales[0].language

    fun getDeviceLanguage(): String = Resources.getSystem().configuration.locales[0].language

    fun getCalvizoInstalledStatus(context: Context?): String? {
        // A null context leaves the cache empty so a later call can retry. Once filled, it is
        // never rechecked, so an install or uninstall afterwards is not seen.
        if (calvizoAppInstalled.isNullOrEmpty() && context != null) {
            calvizoAppInstalled =
                (Intent("com.calvizo.IS_CALVIZO_APP_INSTALLED").resolveActivity(context.packageManager) != null).toString()
        }
        return calvizoAppInstalled
    }

    /**
     * Falls back to a Dalvik-style string when the http.agent property is unset.
     */
    fun getUserAgent(): String = System.getProperty("http.agent") ?: "Dalvik (Linux; U; Android ${Build.VERSION.RELEASE})"

    fun getUserAgentExtras(): String {
        val context = ResourceUtils.getContext()
        val versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName.orEmpty()
        // Starts with a space and "&" so it can be appended directly to the user agent; a null
        // versionName becomes an empty app_version.
        return " &source=android_market&version=${Build.VERSION.RELEASE}&device_manufacturer=${Build.MANUFACTURER}" +
            "&device_brand=${Build.BRAND}&device_model=${Build.MODEL}&app_version=$versionName&app_type=android"
    }
}
