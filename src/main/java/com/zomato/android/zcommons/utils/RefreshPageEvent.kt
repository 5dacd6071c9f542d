package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

/**
 * Published when the page on screen should load its data again.
 */
object RefreshPageEvent : EventKey {
    override fun getKey(): String = RefreshPageEvent::class.java.canonicalName
}
