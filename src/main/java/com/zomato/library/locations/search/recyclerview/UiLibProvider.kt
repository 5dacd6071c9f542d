package com.zomato.library.locations.search.recyclerview

/**
 * What the app gives the UI library's organisms: a breadcrumb log of their steps for crash reports.
 */
interface UiLibProvider {
    fun logBreadcrumb(event: String, vararg values: String)
}
