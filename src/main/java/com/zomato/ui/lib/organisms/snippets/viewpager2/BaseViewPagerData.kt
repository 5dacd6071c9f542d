package com.zomato.ui.lib.organisms.snippets.viewpager2

/**
 * A page of ZViewPagerV2; auto-scroll moves on only while the page is visible.
 */
interface BaseViewPagerData {
    val isPageVisible: Boolean
}
