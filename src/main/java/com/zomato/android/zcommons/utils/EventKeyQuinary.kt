/*
 * Singleton event key keyed by its own canonical class name.
 */
package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

object EventKeyQuinary : EventKey {
    override fun getKey(): String = EventKeyQuinary::class.java.canonicalName
}
