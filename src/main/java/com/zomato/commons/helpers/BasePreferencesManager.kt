/*
 * Wraps one private SharedPreferences file behind typed get and put calls. The file handle comes
 * from initialize, or else is opened lazily from the application context on first use. Either way
 * both paths open the same name and mode, so they reach the same data. Writes use apply, so they
 * are visible in memory at once and reach disk in the background.
 */
package com.zomato.commons.helpers

import android.content.Context
import android.content.SharedPreferences

/**
 * Key-value settings of the app, kept in one SharedPreferences file.
 */
object BasePreferencesManager {

    private const val PREFERENCES_NAME = "application_settings"

    /**
     * Null until initialize runs or the first read or write opens it through prefs().
     */
    private var preferences: SharedPreferences? = null

    fun initialize(context: Context) {
        preferences = context.applicationContext.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)
    }

    /**
     * Lets reads and writes work even if initialize was never called, as long as ResourceUtils can
     * supply the app context.
     */
    private fun prefs(): SharedPreferences =
        preferences ?: ResourceUtils.getContext().getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE).also {
            preferences = it
        }

    /**
     * The null check only satisfies Kotlin's nullability: with a non-null default, the platform
     * returns that default for a missing key.
     */
    fun getString(key: String, defaultValue: String): String = prefs().getString(key, defaultValue) ?: defaultValue

    /**
     * Passing null removes the key, so a later getString returns the caller's default.
     */
    fun putString(key: String, value: String?) {
        prefs().edit().putString(key, value).apply()
    }

    /**
     * Reading a key that was stored with another type throws ClassCastException instead of
     * returning the default.
     */
    fun getInt(key: String, defaultValue: Int): Int = prefs().getInt(key, defaultValue)

    fun putInt(key: String, value: Int) {
        prefs().edit().putInt(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean): Boolean = prefs().getBoolean(key, defaultValue)

    fun putBoolean(key: String, value: Boolean) {
        prefs().edit().putBoolean(key, value).apply()
    }

    fun getLong(key: String, defaultValue: Long): Long = prefs().getLong(key, defaultValue)

    fun putLong(key: String, value: Long) {
        prefs().edit().putLong(key, value).apply()
    }

    /**
     * The returned set belongs to SharedPreferences and must not be modified; copy it before
     * changing it.
     */
    fun getStringSet(key: String, defaultValue: Set<String>): Set<String> =
        prefs().getStringSet(key, defaultValue) ?: defaultValue

    fun putStringSet(key: String, value: Set<String>) {
        prefs().edit().putStringSet(key, value).apply()
    }
}
