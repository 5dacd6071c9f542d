package com.zomato.ui.lib.data.tab

/**
 * The kind of page a home tab shows, reported when that page has loaded.
 */
enum class PageTypeEnum {
    PAGE_ORDER
}
