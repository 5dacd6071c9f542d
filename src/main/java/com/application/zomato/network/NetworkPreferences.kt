package com.application.zomato.network

/**
 * The network kit's preferences, one instance for the app (see _COROUTINE.a_2).
 */
class NetworkPreferences
