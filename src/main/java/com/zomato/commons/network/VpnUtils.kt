/*
 * Asks the platform's connectivity service whether the active network carries a VPN transport. A
 * missing service, no active network or no capabilities all count as no VPN.
 */
package com.zomato.commons.network

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.zomato.commons.helpers.ResourceUtils

object VpnUtils {

    /**
     * True while the active network goes through a VPN.
     */
    @JvmStatic
    fun isVpnActive(): Boolean {
        val manager = ResourceUtils.getContext().getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager
            ?: return false
        val capabilities = manager.getNetworkCapabilities(manager.activeNetwork) ?: return false
        return capabilities.hasTransport(NetworkCapabilities.TRANSPORT_VPN)
    }
}
