package com.zomato.commons.network

/**
 * One network client's settings, as NetworkKitInitializer reads them for its tag.
 * [accessTokenPair] holds the token and the Authorization header value made from it.
 */
data class NetworkConfig(
    val apiKey: String? = null,
    val clientId: String? = null,
    val userAgent: String? = null,
    val appVersion: String? = null,
    val isBetaApp: Boolean = false,
    val betaAppVersion: String? = null,
    val accessUuid: String? = null,
    val accessTokenPair: Pair<String, String>? = null,
    val isAuthEnabled: Boolean = false,
    val isCustomHeaderEnabled: Boolean = false,
    val customHeaderKey: String? = null,
    val customHeaderValue: String? = null
)
