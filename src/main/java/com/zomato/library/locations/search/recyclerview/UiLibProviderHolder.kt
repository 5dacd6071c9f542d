package com.zomato.library.locations.search.recyclerview

/**
 * Holds the app-wide provider that the UI library's organisms log their steps through.
 */
object UiLibProviderHolder {

    @JvmStatic
    var uiLibProvider: UiLibProvider? = null
}
