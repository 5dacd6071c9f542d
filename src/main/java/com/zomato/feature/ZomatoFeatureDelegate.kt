/*
 * Reads feature flags as Kotlin property delegates over one SharedPreferences. Each flag type
 * reads storage on every property access with no caching, so a changed stored value shows on the
 * next read.
 */
package com.zomato.feature

import android.content.SharedPreferences
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * Serves feature flags from the stored flag values; a flag with no stored value reads its
 * fallback.
 */
class ZomatoFeatureDelegate(private val preferences: SharedPreferences) {

    inner class BooleanFlag(private val key: String, private val fallback: Boolean) : ReadOnlyProperty<Any?, Boolean> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): Boolean = preferences.getBoolean(key, fallback)
    }

    inner class StringFlag(private val key: String, private val fallback: String) : ReadOnlyProperty<Any?, String> {
        /**
         * getString is declared nullable, so the elvis gives the delegate its non-null String
         * type.
         */
        override fun getValue(thisRef: Any?, property: KProperty<*>): String = preferences.getString(key, fallback) ?: fallback
    }

    inner class LongFlag(private val key: String, private val fallback: Long) : ReadOnlyProperty<Any?, Long> {
        override fun getValue(thisRef: Any?, property: KProperty<*>): Long = preferences.getLong(key, fallback)
    }
}
