/*
 * Singleton event key whose key string is its canonical class name.
 */
package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

object EventKeySecondary : EventKey {
    override fun getKey(): String = EventKeySecondary::class.java.canonicalName
}
