package com.library.zomato.ordering.utils

import com.zomato.commons.helpers.BasePreferencesManager

/**
 * App-wide state that the network headers read.
 */
object GlobalStateHandler {

    /**
     * The error code of the last failed device verification, sent until it is cleared.
     */
    @JvmStatic
    var dvErrorCode: Int? = null

    @JvmStatic
    fun shouldAddImageHeaders(): Boolean = BasePreferencesManager.getBoolean("should_add_image_headers", false)

    @JvmStatic
    fun isAkamaiCachingDisabled(): Boolean = BasePreferencesManager.getBoolean("akamai_caching_disabled", false)
}
