/*
 * Singleton event key whose key is its own canonical class name.
 */
package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

object EventKeyPrimary : EventKey {
    override fun getKey(): String = EventKeyPrimary::class.java.canonicalName
}
