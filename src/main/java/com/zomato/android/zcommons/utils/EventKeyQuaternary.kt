/*
 * Singleton event key; getKey returns this object's canonical class name.
 */
package com.zomato.android.zcommons.utils

import com.zomato.commons.events.EventKey

object EventKeyQuaternary : EventKey {
    override fun getKey(): String = EventKeyQuaternary::class.java.canonicalName
}
