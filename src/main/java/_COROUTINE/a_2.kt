/*
 * Lazily creates one NetworkPreferences on first request, then hands out that same instance.
 */
package _COROUTINE

import com.application.zomato.network.NetworkPreferences

/**
 * Holds the app's NetworkPreferences.
 */
object a_2 {
    private val preferences by lazy { NetworkPreferences() }

    @JvmStatic
    fun P(): NetworkPreferences = preferences
}
