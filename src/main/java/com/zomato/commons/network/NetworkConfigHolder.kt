package com.zomato.commons.network

import com.zomato.commons.common.NetworkCommunicator
import java.util.concurrent.ConcurrentHashMap

/**
 * The network kit's settings for each client tag, and the app's communicator.
 */
object NetworkConfigHolder {

    private val configs = ConcurrentHashMap<String, NetworkConfig>()

    @JvmStatic
    var networkCommunicator: NetworkCommunicator? = null

    @JvmStatic
    fun setConfig(tag: String, config: NetworkConfig) {
        configs[tag] = config
    }

    /**
     * A tag that was never set up reads as an empty config: no key, no token, no custom header.
     */
    @JvmStatic
    fun getConfig(tag: String): NetworkConfig = configs[tag] ?: NetworkConfig()

    @JvmStatic
    fun getClientId(tag: String): String? = configs[tag]?.clientId

    @JvmStatic
    fun isAuthEnabled(tag: String): Boolean = configs[tag]?.isAuthEnabled == true

    @JvmStatic
    fun isCustomHeaderEnabled(tag: String): Boolean = configs[tag]?.isCustomHeaderEnabled == true
}
