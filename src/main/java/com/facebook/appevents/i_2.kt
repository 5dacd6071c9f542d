package com.facebook.appevents

/**
 * Stand-in for the Facebook SDK's app events manager: whether the app's settings were loaded.
 */
object i_2 {

    @JvmField
    var settingsLoaded = false
}
