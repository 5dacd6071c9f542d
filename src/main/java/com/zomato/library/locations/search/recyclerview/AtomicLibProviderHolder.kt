package com.zomato.library.locations.search.recyclerview

/**
 * Holds the app-wide provider that the atomic UI library uses for tracking, logging and click actions.
 */
object AtomicLibProviderHolder {

    @JvmStatic
    var atomicLibProvider: AtomicLibProvider? = null
}
