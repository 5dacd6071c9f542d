/*
 * Singleton event key identified by its own canonical class name.
 */
package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

object EventKeyTertiary : EventKey {
    override fun getKey(): String = EventKeyTertiary::class.java.canonicalName
}
