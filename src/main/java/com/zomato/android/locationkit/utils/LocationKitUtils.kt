package com.zomato.android.locationkit.utils

/**
 * The location kit's state: its tracking provider and config once the app sets them, and whether a
 * location was cached.
 */
object LocationKitUtils {

    @JvmStatic
    var trackingProvider: Any? = null

    @JvmStatic
    var locationKitConfig: Any? = null

    @JvmStatic
    var hasCachedLocation: Boolean = false
}
