package com.zomato.chatsdk.utils

/**
 * The chat's location steps.
 */
object LocationUtils {

    /**
     * Told when a last-location request ends without a location.
     */
    interface LastLocationListener {
        fun onLocationFetchFailed()
    }
}
