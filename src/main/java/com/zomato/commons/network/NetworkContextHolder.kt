package com.zomato.commons.network

import android.content.Context

/**
 * The application context that the network kit reads device settings from.
 */
object NetworkContextHolder {

    @JvmStatic
    var appContext: Context? = null
}
