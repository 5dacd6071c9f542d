/*
 * Delegates to NetworkUtils.isNetworkAvailable, so both always agree.
 */
package com.zomato.commons.network.utils

object ConnectivityUtils {

    @JvmStatic
    fun isConnected(): Boolean = NetworkUtils.isNetworkAvailable()
}
